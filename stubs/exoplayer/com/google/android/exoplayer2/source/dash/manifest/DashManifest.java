// Stands in for ExoPlayer 2 (exoplayer-dash): DashManifest, of which the player code reads whether the stream is dynamic (live).
package com.google.android.exoplayer2.source.dash.manifest;

public final class DashManifest {
    public final boolean dynamic;

    public DashManifest(boolean dynamic) {
        this.dynamic = dynamic;
    }
}
