// Stands in for the JW Player Android SDK (jwplayer-core): the player core (PlayerBridge) that the web player, the providers, the ad controllers, the fullscreen handler, the track controllers and the display click handler report to.
package com.longtailvideo.jwplayer.core;

import org.json.JSONArray;

import java.util.List;

import app.bridge.PlaybackTracker;
import app.bridge.StateName;
import app.media.quality.QualityLevel;
import app.player.core.license.LicenseInfo;
import app.player.jsbridge.PlayerEventBridge;
import app.player.provider.BaseProvider;
import app.player.provider.ProviderType;
import player.config.PlayerConfig;

public interface r {
    // The web player's calls into the core: its script is ready, its licence, its setup is complete,
    // the safe region it was asked for.
    void a(String playerInitScript);

    void a(LicenseInfo license);

    void w();

    void c(String safeRegion);

    // What the providers report, passed on to the web player
    void a(String providerId, String mediaInfo);

    void b(String providerId, String warning);

    void a(String providerId, Exception error);

    void a(String providerId, StateName state);

    void a(String providerId, double defaultPosition);

    void b(String providerId, double seekOffset);

    void a(String providerId, float playbackRate);

    void d(String providerId);

    void a(String providerId, JSONArray audioTracks, int current);

    void d(String providerId, JSONArray audioTracks, int current);

    void b(String providerId, JSONArray captionTracks, int current);

    void e(String providerId, JSONArray captionTracks, int current);

    void c(String providerId, JSONArray qualityLevels, int current);

    void a(String providerId, JSONArray qualityLevels);

    void a(String providerId, boolean automatic, QualityLevel level, String reason);

    void a(List<Float> playbackRates);

    // Buffering started / ended, timers started / stopped, a play attempt, play and pause requests
    void b();

    void c();

    void i();

    void j();

    void g();

    void f();

    void d();

    void e();

    void h();

    // Ad events of the native ad controllers, passed on to the web player
    void b(String message);

    void e(String adItem);

    void f(String adItem);

    void g(String adItem);

    void h(String adItem);

    void i(String adItem);

    void j(String adItem);

    void k(String adItem);

    void l(String adTime);

    void m(String adError);

    void n(String adTag);

    void o(String adTag);

    void p(String adTag);

    // Controls, fullscreen, mute, web view visibility, seek
    void a(boolean controls);

    void b(boolean controls);

    void c(boolean visible);

    void d(boolean fullscreen);

    void e(boolean mute);

    void a(double offset);

    void a(PlayerConfig config);

    void b(ProviderType type);

    l_2 a();

    PlayerConfig k();

    LicenseInfo l();

    PlaybackTracker m();

    PlayerEventBridge n();

    BaseProvider a(ProviderType type);

    ProviderType o();

    void a(o handler);

    // The native provider's content started (true) or was loaded again (false), and a new native
    // player was attached: the core here keeps nothing of either.
    default void setContentPlaying(boolean playing) {
    }

    default void onPlayerAttached() {
    }
}
