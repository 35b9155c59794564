// Stands in for the JW Player Android SDK (jwplayer-core): maps a quality level's bitrate to the native player's track index.
package com.longtailvideo.jwplayer.player;

public interface l_2 {
    int a(int bitrate);
}
