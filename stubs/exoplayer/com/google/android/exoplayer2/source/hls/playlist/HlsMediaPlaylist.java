// Stands in for ExoPlayer 2 (exoplayer-core): HlsMediaPlaylist, read from the playlist's lines: its tags and whether it has an end tag.
package com.google.android.exoplayer2.source.hls.playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsMediaPlaylist {
    /** Every line that starts with "#EXT", in order. */
    public final List<String> tags;
    public final boolean hasEndTag;

    public HlsMediaPlaylist(List<String> lines) {
        List<String> tags = new ArrayList<>();
        for (String line : lines) {
            if (line.startsWith("#EXT")) {
                tags.add(line);
            }
        }
        this.tags = Collections.unmodifiableList(tags);
        this.hasEndTag = tags.contains("#EXT-X-ENDLIST");
    }
}
