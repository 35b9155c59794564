// Stands in for the JW Player Android SDK (jwplayer-core): a provider waiting for the player's safe region (its top and height).
package com.longtailvideo.jwplayer.core;

public interface o {
    void a(int y, int height);
}
