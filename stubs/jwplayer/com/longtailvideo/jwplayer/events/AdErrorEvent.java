// Stands in for the JW Player Android SDK (jwplayer-core): AdErrorEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.ads.AdSource;

/**
 * Holds an ad error's source, creative type, tag and message, each returned as given.
 */
public final class AdErrorEvent {
    private final AdSource client;
    private final String creativeType;
    private final String tag;
    private final String message;

    public AdErrorEvent(AdSource client, String creativeType, String tag, String message) {
        this.client = client;
        this.creativeType = creativeType;
        this.tag = tag;
        this.message = message;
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

    public String getMessage() {
        return message;
    }
}
