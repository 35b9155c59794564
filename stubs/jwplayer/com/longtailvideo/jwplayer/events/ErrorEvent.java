// Stands in for the JW Player Android SDK (jwplayer-core): ErrorEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class ErrorEvent {
    private final String message;
    private final Exception exception;

    public ErrorEvent(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }
}
