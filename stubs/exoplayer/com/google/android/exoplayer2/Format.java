// Stands in for ExoPlayer 2 (exoplayer-core): Format, the description of one track.
package com.google.android.exoplayer2;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final String label;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;
    public final int sampleRate;
    public final int selectionFlags;

    /**
     * The library builds a Format through factory methods or a builder, not a public constructor
     * like this.
     */
    public Format(String id, String sampleMimeType, String language, String label, int bitrate,
                  int width, int height, float frameRate, int channelCount, int sampleRate, int selectionFlags) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.label = label;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.selectionFlags = selectionFlags;
    }
}
