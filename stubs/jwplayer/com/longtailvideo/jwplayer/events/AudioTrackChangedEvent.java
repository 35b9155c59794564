// Stands in for the JW Player Android SDK (jwplayer-core): AudioTrackChangedEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class AudioTrackChangedEvent {
    private final int currentTrack;

    public AudioTrackChangedEvent(int currentTrack) {
        this.currentTrack = currentTrack;
    }

    public int getCurrentTrack() {
        return currentTrack;
    }
}
