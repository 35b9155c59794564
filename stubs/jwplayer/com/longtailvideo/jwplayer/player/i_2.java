// Stands in for the JW Player Android SDK (jwplayer-core): what the player core registers itself on and the ad controllers are given.
package com.longtailvideo.jwplayer.player;

import com.longtailvideo.jwplayer.core.r;

public interface i_2 {
    void a(r core);
}
