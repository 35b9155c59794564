// Stands in for the JW Player Android SDK (jwplayer-core): DisplayClickEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class DisplayClickEvent {
    public DisplayClickEvent() {
    }
}
