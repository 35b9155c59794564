// Stands in for ExoPlayer 2 (exoplayer-core): TrackGroupArray, the formats offered per renderer.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;

public final class TrackGroupArray {
    public final List<List<Format>> groups;

    public TrackGroupArray(List<List<Format>> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }
}
