// Stands in for ExoPlayer 2 (exoplayer-core): TrackSelectionArray, the index chosen per renderer (-1 for none).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int[] selected;

    public TrackSelectionArray(int[] selected) {
        this.selected = selected.clone();
    }
}
