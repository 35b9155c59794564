// Stands in for the Cast SDK (play-services-cast): MediaLoadOptions and its Builder.
package com.google.android.gms.cast;

public final class MediaLoadOptions {

    private final boolean autoplay;
    private final long playPosition;

    private MediaLoadOptions(Builder b) {
        autoplay = b.autoplay;
        playPosition = b.playPosition;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    /** Milliseconds. */
    public long getPlayPosition() {
        return playPosition;
    }

    public static final class Builder {
        private boolean autoplay = true;
        private long playPosition;

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPlayPosition(long playPositionMs) {
            this.playPosition = playPositionMs;
            return this;
        }

        public MediaLoadOptions build() {
            return new MediaLoadOptions(this);
        }
    }
}
