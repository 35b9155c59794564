// Stands in for the JW Player Android SDK (jwplayer-core): TimedMetadataCue, a metadata tag placed on the media timeline.
package com.longtailvideo.jwplayer.events;

public final class TimedMetadataCue {
    private final double start;
    private final double end;
    private final String tag;

    public TimedMetadataCue(double start, double end, String tag) {
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** Seconds. */
    public double getStart() {
        return start;
    }

    /** Seconds. */
    public double getEnd() {
        return end;
    }

    public String getTag() {
        return tag;
    }
}
