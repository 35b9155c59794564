// Stands in for the JW Player Android SDK (jwplayer-core): ReadyEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class ReadyEvent {
    private final double setupTime;

    public ReadyEvent(double setupTime) {
        this.setupTime = setupTime;
    }

    public double getSetupTime() {
        return setupTime;
    }
}
