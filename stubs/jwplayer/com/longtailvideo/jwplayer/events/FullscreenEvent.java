// Stands in for the JW Player Android SDK (jwplayer-core): FullscreenEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class FullscreenEvent {
    private final boolean fullscreen;

    public FullscreenEvent(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }
}
