// Stands in for the JW Player Android SDK (jwplayer-core): FirstFrameEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class FirstFrameEvent {
    private final double loadTime;

    public FirstFrameEvent(double loadTime) {
        this.loadTime = loadTime;
    }

    public double getLoadTime() {
        return loadTime;
    }
}
