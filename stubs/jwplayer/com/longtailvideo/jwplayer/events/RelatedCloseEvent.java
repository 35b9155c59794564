// Stands in for the JW Player Android SDK (jwplayer-core): RelatedCloseEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class RelatedCloseEvent {
    private final String method;

    public RelatedCloseEvent(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
