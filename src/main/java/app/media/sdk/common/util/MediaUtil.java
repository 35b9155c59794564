package app.media.sdk.common.util;

import java.util.Locale;

public final class MediaUtil {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    /** The stream kind from a source's type or file name: DASH, Smooth Streaming, HLS or other. */
    public static int inferContentType(String type) {
        String name = type == null ? "" : type.toLowerCase(Locale.US);
        if (name.endsWith("mpd") || name.equals("dash")) {
            return TYPE_DASH;
        }
        if (name.endsWith("ism") || name.endsWith("ism/manifest")) {
            return TYPE_SS;
        }
        if (name.endsWith("m3u8") || name.equals("hls")) {
            return TYPE_HLS;
        }
        return TYPE_OTHER;
    }
}
