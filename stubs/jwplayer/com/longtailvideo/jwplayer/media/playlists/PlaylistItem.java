// Stands in for the JW Player Android SDK (jwplayer-core): PlaylistItem and its Builder (file only).
package com.longtailvideo.jwplayer.media.playlists;

public final class PlaylistItem {

    private final String file;

    private PlaylistItem(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public static final class Builder {
        private String file;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(file);
        }
    }
}
