// Stands in for the JW Player Android SDK (jwplayer-core): ErrorEvent, a public event class.
package com.longtailvideo.jwplayer.events;

public final class ErrorEvent {
}
