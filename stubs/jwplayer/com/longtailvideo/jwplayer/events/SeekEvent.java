// Stands in for the JW Player Android SDK (jwplayer-core): SeekEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class SeekEvent {
    private final double position;
    private final double offset;

    public SeekEvent(double position, double offset) {
        this.position = position;
        this.offset = offset;
    }

    public double getPosition() {
        return position;
    }

    public double getOffset() {
        return offset;
    }
}
