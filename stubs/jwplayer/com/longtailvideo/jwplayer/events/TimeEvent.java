// Stands in for the JW Player Android SDK (jwplayer-core): TimeEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class TimeEvent {
    private final double position;
    private final double duration;

    public TimeEvent(double position, double duration) {
        this.position = position;
        this.duration = duration;
    }

    public double getPosition() {
        return position;
    }

    public double getDuration() {
        return duration;
    }
}
