// Stands in for ExoPlayer 2 (exoplayer-core): TextInformationFrame.
package com.google.android.exoplayer2.metadata.id3;

/**
 * Unlike ExoPlayer, equals compares identity here.
 */
public final class TextInformationFrame extends Id3Frame {
    public final String description;
    public final String value;

    public TextInformationFrame(String id, String description, String value) {
        super(id);
        this.description = description;
        this.value = value;
    }
}
