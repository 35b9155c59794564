// Stands in for the Cast SDK (play-services-cast): MediaSeekOptions and its Builder.
package com.google.android.gms.cast;

public final class MediaSeekOptions {

    private final long position;

    private MediaSeekOptions(long position) {
        this.position = position;
    }

    /** Milliseconds. */
    public long getPosition() {
        return position;
    }

    public static final class Builder {
        private long position;

        public Builder setPosition(long positionMs) {
            this.position = positionMs;
            return this;
        }

        public MediaSeekOptions build() {
            return new MediaSeekOptions(position);
        }
    }
}
