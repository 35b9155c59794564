// Stands in for the JW Player Android SDK (jwplayer-core): RelatedPlayEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class RelatedPlayEvent {
    private final String method;

    public RelatedPlayEvent(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
