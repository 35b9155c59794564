// Stands in for the JW Player Android SDK (jwplayer-core): PauseEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class PauseEvent {
    public PauseEvent() {
    }
}
