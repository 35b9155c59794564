// Stands in for the JW Player Android SDK (jwplayer-core): AdTimeEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.ads.AdSource;

/**
 * Holds an ad's source, creative type, tag, position and duration, each returned unchanged.
 */
public final class AdTimeEvent {
    private final AdSource client;
    private final String creativeType;
    private final String tag;
    private final double position;
    private final double duration;

    public AdTimeEvent(AdSource client, String creativeType, String tag, double position, double duration) {
        this.client = client;
        this.creativeType = creativeType;
        this.tag = tag;
        this.position = position;
        this.duration = duration;
    }

    public AdSource getClient() {
        return client;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public String getTag() {
        return tag;
    }

    public double getPosition() {
        return position;
    }

    public double getDuration() {
        return duration;
    }
}
