// Stands in for the JW Player Android SDK (jwplayer-core): BufferEvent, a public event class.
package com.longtailvideo.jwplayer.events;

public final class BufferEvent {
}
