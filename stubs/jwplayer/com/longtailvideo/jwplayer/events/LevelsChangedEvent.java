// Stands in for the JW Player Android SDK (jwplayer-core): LevelsChangedEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class LevelsChangedEvent {
    private final int currentQuality;

    public LevelsChangedEvent(int currentQuality) {
        this.currentQuality = currentQuality;
    }

    public int getCurrentQuality() {
        return currentQuality;
    }
}
