// Stands in for ExoPlayer 2 (exoplayer-core): HttpDataSource, reading media over HTTP, the request properties it sends and the failures it reports.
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

    /** Reading over HTTP failed (no connection, timeout). */
    class HttpDataSourceException extends java.io.IOException {
        public HttpDataSourceException(String message) {
            super(message);
        }
    }

    /** The server answered with a status that is not 2xx. */
    final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
