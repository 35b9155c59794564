// Stands in for the JW Player Android SDK (jwplayer-core): AudioTracksEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.audio.AudioTrack;
import java.util.List;

public final class AudioTracksEvent {
    private final List<AudioTrack> levels;

    public AudioTracksEvent(List<AudioTrack> levels) {
        this.levels = levels;
    }

    public List<AudioTrack> getLevels() {
        return levels;
    }
}
