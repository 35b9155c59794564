// Stands in for the JW Player Android SDK (jwplayer-core): the listener told when the player's timeline changes.
package com.longtailvideo.jwplayer.f;

import com.google.android.exoplayer2.Timeline;

public interface g_2 {
    void a(Timeline timeline, Object manifest);
}
