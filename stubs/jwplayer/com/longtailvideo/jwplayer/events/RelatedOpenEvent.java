// Stands in for the JW Player Android SDK (jwplayer-core): RelatedOpenEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class RelatedOpenEvent {
    private final String method;

    public RelatedOpenEvent(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
