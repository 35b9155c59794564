// Stands in for the JW Player Android SDK (jwplayer-core): MetaEvent, a public player event.
package com.longtailvideo.jwplayer.events;

import app.metadata.StreamMetadata;

public final class MetaEvent {
    private final StreamMetadata metadata;

    public MetaEvent(StreamMetadata metadata) {
        this.metadata = metadata;
    }

    public StreamMetadata getMetadata() {
        return metadata;
    }
}
