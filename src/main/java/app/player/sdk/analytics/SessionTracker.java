package app.player.sdk.analytics;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/** Times the player session: each mark keeps the time since the tracker was made. */
public final class SessionTracker {
    public final Timer timer = new Timer();

    public static final class Timer {
        public final long start = SystemClock.elapsedRealtime();
        public final Map<String, Long> marks = new LinkedHashMap<>();

        public final void mark(String name) {
            marks.put(name, SystemClock.elapsedRealtime() - start);
        }
    }
}
