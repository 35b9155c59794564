// Stands in for the JW Player Android SDK (jwplayer-core): ViewableEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class ViewableEvent {
    private final boolean viewability;

    public ViewableEvent(boolean viewability) {
        this.viewability = viewability;
    }

    public boolean getViewability() {
        return viewability;
    }
}
