// Stands in for ExoPlayer 2 (exoplayer-core): MediaCodecRenderer's decoder start-up failure.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    /** decoderName is null when no decoder was found for the format. */
    public static class DecoderInitializationException extends Exception {
        public final String decoderName;

        public DecoderInitializationException(String message, String decoderName) {
            super(message);
            this.decoderName = decoderName;
        }
    }
}
