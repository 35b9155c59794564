// Stands in for the JW Player Android SDK (jwplayer-core): PlaylistEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.playlist.Playlist;
import java.util.List;

public final class PlaylistEvent {
    private final List<Playlist> playlist;

    public PlaylistEvent(List<Playlist> playlist) {
        this.playlist = playlist;
    }

    public List<Playlist> getPlaylist() {
        return playlist;
    }
}
