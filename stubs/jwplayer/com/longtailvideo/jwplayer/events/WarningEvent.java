// Stands in for the JW Player Android SDK (jwplayer-core): WarningEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class WarningEvent {
    private final String message;

    public WarningEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
