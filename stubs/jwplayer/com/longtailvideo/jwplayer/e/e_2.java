// Stands in for the JW Player Android SDK (jwplayer-ima): the content player as the IMA ads see it.
package com.longtailvideo.jwplayer.e;

import com.longtailvideo.jwplayer.player.i_2;

public final class e_2 {
    public final i_2 player;

    public e_2(i_2 player) {
        this.player = player;
    }
}
