// Stands in for the JW Player Android SDK (jwplayer-core): CompleteEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class CompleteEvent {
    public CompleteEvent() {
    }
}
