// Stands in for the JW Player Android SDK (jwplayer-core): PlaylistItemEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.playlist.Playlist;

public final class PlaylistItemEvent {
    private final int index;
    private final Playlist playlistItem;

    public PlaylistItemEvent(int index, Playlist playlistItem) {
        this.index = index;
        this.playlistItem = playlistItem;
    }

    public int getIndex() {
        return index;
    }

    public Playlist getPlaylistItem() {
        return playlistItem;
    }
}
