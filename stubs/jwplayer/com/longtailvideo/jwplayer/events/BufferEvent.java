// Stands in for the JW Player Android SDK (jwplayer-core): BufferEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class BufferEvent {
    public BufferEvent() {
    }
}
