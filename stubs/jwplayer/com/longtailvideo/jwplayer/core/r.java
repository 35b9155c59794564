// Stands in for the JW Player Android SDK (jwplayer-core): the player core that the fullscreen handler, the providers, the track controllers and the display click handler report to.
package com.longtailvideo.jwplayer.core;

import org.json.JSONArray;

import app.bridge.PlaybackTracker;
import app.player.provider.BaseProvider;
import app.player.provider.ProviderType;
import app.media.quality.QualityLevel;

public interface r {
    void e();

    void a(String providerId, String mediaInfo);

    void a(String providerId, JSONArray audioTracks, int current);

    void b(String providerId, JSONArray captionTracks, int current);

    void c(String providerId, JSONArray qualityLevels, int current);

    void e(String providerId, JSONArray captionTracks, int current);

    void a(String providerId, JSONArray qualityLevels);

    void a(String providerId, boolean automatic, QualityLevel level, String reason);

    PlaybackTracker m();

    BaseProvider a(ProviderType type);

    ProviderType o();

    void a(o handler);
}
