// Stands in for the JW Player Android SDK (jwplayer-core): PlayEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class PlayEvent {
    public PlayEvent() {
    }
}
