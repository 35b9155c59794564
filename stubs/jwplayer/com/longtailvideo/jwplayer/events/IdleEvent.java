// Stands in for the JW Player Android SDK (jwplayer-core): IdleEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class IdleEvent {
    public IdleEvent() {
    }
}
