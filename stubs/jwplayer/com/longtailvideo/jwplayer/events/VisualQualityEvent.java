// Stands in for the JW Player Android SDK (jwplayer-core): VisualQualityEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.media.quality.QualityLevel;

public final class VisualQualityEvent {
    public enum Reason {
        INITIAL, AUTO, API
    }

    public enum Source {
        AUTO, API
    }

    private final QualityLevel qualityLevel;
    private final VisualQualityEvent.Reason reason;
    private final VisualQualityEvent.Source source;

    public VisualQualityEvent(QualityLevel qualityLevel, VisualQualityEvent.Reason reason, VisualQualityEvent.Source source) {
        this.qualityLevel = qualityLevel;
        this.reason = reason;
        this.source = source;
    }

    public QualityLevel getQualityLevel() {
        return qualityLevel;
    }

    public VisualQualityEvent.Reason getReason() {
        return reason;
    }

    public VisualQualityEvent.Source getSource() {
        return source;
    }
}
