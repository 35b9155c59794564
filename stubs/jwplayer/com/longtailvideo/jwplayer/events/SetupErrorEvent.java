// Stands in for the JW Player Android SDK (jwplayer-core): SetupErrorEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class SetupErrorEvent {
    private final String message;

    public SetupErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
