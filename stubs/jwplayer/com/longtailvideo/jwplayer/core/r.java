// Stands in for the JW Player Android SDK (jwplayer-core): the player core the fullscreen handler asks to show its controls again.
package com.longtailvideo.jwplayer.core;

public interface r {
    void e();
}
