// Stands in for ExoPlayer 2 (exoplayer-core): PrivFrame.
package com.google.android.exoplayer2.metadata.id3;

/**
 * Equals compares identity, unlike ExoPlayer.
 */
public final class PrivFrame extends Id3Frame {
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }
}
