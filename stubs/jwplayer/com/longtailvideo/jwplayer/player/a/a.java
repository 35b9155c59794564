// Stands in for the JW Player Android SDK (jwplayer-core): the filter deciding which text tracks are offered.
package com.longtailvideo.jwplayer.player.a;

import com.google.android.exoplayer2.Format;

public interface a {
    boolean a(Format format);
}
