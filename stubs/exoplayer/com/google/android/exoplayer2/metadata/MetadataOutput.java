// Stands in for ExoPlayer 2 (exoplayer-core): MetadataOutput, told the timed metadata reached.
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {
    void onMetadata(Metadata metadata);
}
