// Stands in for the JW Player Android SDK (jwplayer-core): BeforePlayEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class BeforePlayEvent {
    public BeforePlayEvent() {
    }
}
