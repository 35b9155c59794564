// Stands in for the JW Player Android SDK (jwplayer-core): SharingClickEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class SharingClickEvent {
    private final String method;

    public SharingClickEvent(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
