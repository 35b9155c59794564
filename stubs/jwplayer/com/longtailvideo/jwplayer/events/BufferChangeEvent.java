// Stands in for the JW Player Android SDK (jwplayer-core): BufferChangeEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class BufferChangeEvent {
    private final int bufferPercent;

    public BufferChangeEvent(int bufferPercent) {
        this.bufferPercent = bufferPercent;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }
}
