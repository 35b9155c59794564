// Stands in for the JW Player Android SDK (jwplayer-core): PlaylistCompleteEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class PlaylistCompleteEvent {
    public PlaylistCompleteEvent() {
    }
}
