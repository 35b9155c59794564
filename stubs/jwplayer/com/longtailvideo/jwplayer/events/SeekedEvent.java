// Stands in for the JW Player Android SDK (jwplayer-core): SeekedEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class SeekedEvent {
    private final double position;

    public SeekedEvent(double position) {
        this.position = position;
    }

    public double getPosition() {
        return position;
    }
}
