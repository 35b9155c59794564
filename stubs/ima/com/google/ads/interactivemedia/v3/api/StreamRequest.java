// Stands in for the Google IMA SDK (interactivemedia): StreamRequest, a request for a stream with dynamically inserted ads.
package com.google.ads.interactivemedia.v3.api;

public final class StreamRequest {
    public enum StreamFormat {
        HLS,
        DASH
    }

    /** Set for a live stream. */
    public final String assetKey;
    /** Both set for a video on demand. */
    public final String contentSourceId;
    public final String videoId;
    public final String apiKey;
    private StreamFormat format = StreamFormat.HLS;

    StreamRequest(String assetKey, String contentSourceId, String videoId, String apiKey) {
        this.assetKey = assetKey;
        this.contentSourceId = contentSourceId;
        this.videoId = videoId;
        this.apiKey = apiKey;
    }

    public void setFormat(StreamFormat format) {
        this.format = format;
    }

    public StreamFormat getFormat() {
        return format;
    }
}
