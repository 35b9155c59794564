// Stands in for the JW Player Android SDK (jwplayer-core): CaptionsChangedEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class CaptionsChangedEvent {
    private final int currentTrack;

    public CaptionsChangedEvent(int currentTrack) {
        this.currentTrack = currentTrack;
    }

    public int getCurrentTrack() {
        return currentTrack;
    }
}
