// Stands in for ExoPlayer 2 (exoplayer-core): Cue, one caption to show.
package com.google.android.exoplayer2.text;

public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
