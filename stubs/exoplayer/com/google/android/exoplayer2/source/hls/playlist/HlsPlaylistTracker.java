// Stands in for ExoPlayer 2 (exoplayer-hls): HlsPlaylistTracker's failure when a live playlist stops being updated.
package com.google.android.exoplayer2.source.hls.playlist;

public interface HlsPlaylistTracker {
    final class PlaylistStuckException extends java.io.IOException {
        public final String url;

        public PlaylistStuckException(String url) {
            super("Playlist stuck: " + url);
            this.url = url;
        }
    }
}
