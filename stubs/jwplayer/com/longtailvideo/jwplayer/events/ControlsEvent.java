// Stands in for the JW Player Android SDK (jwplayer-core): ControlsEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class ControlsEvent {
    private final boolean controls;

    public ControlsEvent(boolean controls) {
        this.controls = controls;
    }

    public boolean getControls() {
        return controls;
    }
}
