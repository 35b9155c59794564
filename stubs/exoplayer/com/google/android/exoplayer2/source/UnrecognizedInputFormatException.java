// Stands in for ExoPlayer 2 (exoplayer-core): UnrecognizedInputFormatException, media no extractor can read.
package com.google.android.exoplayer2.source;

public class UnrecognizedInputFormatException extends java.io.IOException {
    public UnrecognizedInputFormatException(String message) {
        super(message);
    }
}
