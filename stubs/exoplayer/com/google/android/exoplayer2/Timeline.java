// Stands in for ExoPlayer 2 (exoplayer-core): Timeline, the windows of the loaded media (one window per stream here).
package com.google.android.exoplayer2;

public class Timeline {
    public static final Timeline EMPTY = new Timeline(0, 0, true);

    private final long durationMs;
    private final long defaultPositionMs;
    private final boolean empty;

    private Timeline(long durationMs, long defaultPositionMs, boolean empty) {
        this.durationMs = durationMs;
        this.defaultPositionMs = defaultPositionMs;
        this.empty = empty;
    }

    /** One window of durationMs whose playback starts at defaultPositionMs. */
    public static Timeline singleWindow(long durationMs, long defaultPositionMs) {
        return new Timeline(durationMs, defaultPositionMs, false);
    }

    public boolean isEmpty() {
        return empty;
    }

    public Window getWindow(int index, Window window) {
        window.durationMs = durationMs;
        window.defaultPositionMs = defaultPositionMs;
        return window;
    }

    public static final class Window {
        long durationMs;
        long defaultPositionMs;

        public long getDefaultPositionMs() {
            return defaultPositionMs;
        }

        public long getDurationMs() {
            return durationMs;
        }
    }
}
