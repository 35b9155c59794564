// Stands in for ExoPlayer 2 (exoplayer-core): ExoPlaybackException, a playback failure with its kind and cause.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    /** The media could not be read or parsed. */
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;

    public final int type;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    /** Only for TYPE_SOURCE. */
    public Throwable getSourceException() {
        if (type != TYPE_SOURCE) {
            throw new IllegalStateException();
        }
        return getCause();
    }
}
