// Stands in for the JW Player Android SDK (jwplayer-core): LevelsEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.media.quality.QualityLevel;
import java.util.List;

public final class LevelsEvent {
    private final List<QualityLevel> levels;

    public LevelsEvent(List<QualityLevel> levels) {
        this.levels = levels;
    }

    public List<QualityLevel> getLevels() {
        return levels;
    }
}
