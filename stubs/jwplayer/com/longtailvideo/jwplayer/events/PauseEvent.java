// Stands in for the JW Player Android SDK (jwplayer-core): PauseEvent, a public event class.
package com.longtailvideo.jwplayer.events;

public final class PauseEvent {
}
