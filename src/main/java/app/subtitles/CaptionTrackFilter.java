/*
 * Accepts a track format when it is CEA-608 or CEA-708 captions, or otherwise when it has a
 * language that does not contain unknown in any letter case. Null formats are rejected.
 */
package app.subtitles;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

public final class CaptionTrackFilter implements com.longtailvideo.jwplayer.player.a.a {
    @Override
    public final boolean a(Format format) {
        boolean isCaption = false;
        if (format == null) {
            return false;
        }
        if (format.sampleMimeType != null && (format.sampleMimeType.equals(MimeTypes.APPLICATION_CEA608) || format.sampleMimeType.equals(MimeTypes.APPLICATION_CEA708))) {
            isCaption = true;
        }
        if (isCaption) {
            return true;
        }
        // For example, a track with language Unknown is rejected, while one tagged en passes.
        if (format.language == null || format.language.toLowerCase().contains("unknown")) {
            return false;
        }
        return true;
    }
}
