// Stands in for the JW Player Android SDK (jwplayer-core): CaptionsListEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.text.TextTrack;
import java.util.List;

public final class CaptionsListEvent {
    private final List<TextTrack> tracks;

    public CaptionsListEvent(List<TextTrack> tracks) {
        this.tracks = tracks;
    }

    public List<TextTrack> getTracks() {
        return tracks;
    }
}
