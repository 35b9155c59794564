// Stands in for the JW Player Android SDK (jwplayer-core): the IMA ad schedule's progress: which breaks are still due and whether one is playing.
package com.longtailvideo.jwplayer.ads;

import java.util.LinkedList;
import java.util.List;

/**
 * Breaks are named by their offsets ("pre", "post" or a time); a break leaves the list once it has
 * started.
 */
public final class AdScheduleTracker {
    public final List<String> pendingBreaks;
    public boolean breakPlaying;
    public boolean contentComplete;

    public AdScheduleTracker(List<String> offsets) {
        this.pendingBreaks = new LinkedList<>(offsets);
    }

    public void startBreak(String offset) {
        pendingBreaks.remove(offset);
        breakPlaying = true;
    }

    public void endBreak() {
        breakPlaying = false;
    }

    /** Content may play while no break plays. */
    public boolean isContentAllowed() {
        return !breakPlaying;
    }

    public boolean isActive() {
        return breakPlaying;
    }

    public void onContentComplete() {
        contentComplete = true;
    }

    /** After the content only the post-roll can still come. */
    public boolean hasPendingAds() {
        return contentComplete ? pendingBreaks.contains("post") : !pendingBreaks.isEmpty();
    }
}
