package app.media.sdk.metadata.tracker.hls;

import com.longtailvideo.jwplayer.events.TimedMetadataCue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Places an HLS media playlist's metadata tags on its timeline, one cue per tag. */
public final class HlsTagParser {
    // Tags that describe the playlist or its segments rather than carry metadata.
    private static final List<String> PLAYLIST_TAGS = Arrays.asList("#EXTM3U", "#EXT-X-VERSION",
            "#EXT-X-TARGETDURATION", "#EXT-X-MEDIA-SEQUENCE", "#EXT-X-DISCONTINUITY-SEQUENCE",
            "#EXT-X-PLAYLIST-TYPE", "#EXT-X-ENDLIST", "#EXT-X-KEY", "#EXT-X-MAP",
            "#EXT-X-INDEPENDENT-SEGMENTS", "#EXT-X-DISCONTINUITY", "#EXT-X-BYTERANGE");

    /**
     * A tag's cue spans the segment that follows it (seconds from the playlist's start, summed
     * from #EXTINF durations); a tag after the last segment gets an empty span at the end.
     */
    public static List<TimedMetadataCue> parseTags(List<String> tags) {
        List<TimedMetadataCue> cues = new ArrayList<>();
        List<String> pending = new ArrayList<>();
        double time = 0;
        for (String tag : tags) {
            if (tag.startsWith("#EXTINF:")) {
                String value = tag.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                double duration = Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
                for (String metadata : pending) {
                    cues.add(new TimedMetadataCue(time, time + duration, metadata));
                }
                pending.clear();
                time += duration;
            } else {
                int colon = tag.indexOf(':');
                if (!PLAYLIST_TAGS.contains(colon < 0 ? tag : tag.substring(0, colon))) {
                    pending.add(tag);
                }
            }
        }
        for (String metadata : pending) {
            cues.add(new TimedMetadataCue(time, time, metadata));
        }
        return cues;
    }
}
