// Stands in for the JW Player Android SDK (jwplayer-core): ControlBarVisibilityEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class ControlBarVisibilityEvent {
    private final boolean visible;

    public ControlBarVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
