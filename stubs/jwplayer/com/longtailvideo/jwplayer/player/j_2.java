// Stands in for the JW Player Android SDK (jwplayer-core): the registry of the native player's listeners.
package com.longtailvideo.jwplayer.player;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.longtailvideo.jwplayer.f.a;
import com.longtailvideo.jwplayer.f.b;
import com.longtailvideo.jwplayer.f.c;
import com.longtailvideo.jwplayer.f.f_2;
import com.longtailvideo.jwplayer.f.g_2;

public interface j_2 {
    void a(b metadataListener);

    void a(f_2 playbackParamsListener);

    void b(f_2 playbackParamsListener);

    void a(a cueListener);

    void b(a cueListener);

    void a(g_2 timelineListener);

    void b(g_2 timelineListener);

    void a(c playerListener);

    void b(c playerListener);

    void a(AnalyticsListener analyticsListener);

    void b(AnalyticsListener analyticsListener);
}
