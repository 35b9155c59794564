// Stands in for the JW Player Android SDK (jwplayer-core): SharingOpenEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class SharingOpenEvent {
    public SharingOpenEvent() {
    }
}
