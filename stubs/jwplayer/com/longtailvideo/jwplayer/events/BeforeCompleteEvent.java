// Stands in for the JW Player Android SDK (jwplayer-core): BeforeCompleteEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class BeforeCompleteEvent {
    public BeforeCompleteEvent() {
    }
}
