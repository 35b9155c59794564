package app.playlist;

/**
 * The MediaType enumeration specifies media formats JW Player supports.
 */
public enum MediaType {
    /**
     * Specifies the HTTP Live Streaming advanced streaming HLS media format.
     */
    HLS,
    /**
     * Specifies the MPEG-4 basic streaming mp4 media format.
     */
    MP4,
    /**
     * Specifies a playlist of the HLS mpegURL m3u8 streaming format.
     * @deprecated this M3U8 is an alias of HLS
     */
    @Deprecated
    M3U8,
    /**
     * Specifies the Smooth Streaming format.
     */
    ISM,
    /**
     * Specifies an MPEG-DASH mpd stream.
     */
    MPD,
    /**
     * Specifies the compressed AAC media format.
     */
    AAC,
    /**
     * Specifies the MP3 media format.
     */
    MP3,
    /**
     * Specifies the WebM multimedia container.
     */
    WEBM,
    /**
     * Specifies the MPEG media format.
     */
    MPEG;
}
