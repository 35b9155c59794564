// Stands in for the JW Player Android SDK (jwplayer-core): AdViewableImpressionEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.ads.AdSource;

public final class AdViewableImpressionEvent {
    private final AdSource client;
    private final String creativeType;
    private final String tag;

    public AdViewableImpressionEvent(AdSource client, String creativeType, String tag) {
        this.client = client;
        this.creativeType = creativeType;
        this.tag = tag;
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
}
