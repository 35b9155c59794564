// Stands in for ExoPlayer 2 (exoplayer-core): MimeTypes, the mime type names.
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String APPLICATION_CEA608 = "application/cea-608";
    public static final String APPLICATION_CEA708 = "application/cea-708";
}
