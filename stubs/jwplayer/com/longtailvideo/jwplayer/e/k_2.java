// Stands in for the JW Player Android SDK (jwplayer-ima): the view the IMA ads are shown in.
package com.longtailvideo.jwplayer.e;

import com.longtailvideo.jwplayer.JWPlayerView;

public final class k_2 {
    public final JWPlayerView view;

    public k_2(JWPlayerView view) {
        this.view = view;
    }
}
