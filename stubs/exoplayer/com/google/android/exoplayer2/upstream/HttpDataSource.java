// Stands in for ExoPlayer 2 (exoplayer-core): HttpDataSource, reading media over HTTP, and the request properties it sends.
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource extends DataSource {
    final class RequestProperties {
        private final Map<String, String> properties = new HashMap<>();

        /** Replaces every property with the given ones. */
        public synchronized void set(Map<String, String> properties) {
            this.properties.clear();
            this.properties.putAll(properties);
        }
    }
}
