// Stands in for the JW Player Android SDK (jwplayer-core): SharingCloseEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class SharingCloseEvent {
    public SharingCloseEvent() {
    }
}
