// Stands in for the JW Player Android SDK (jwplayer-ima): the IMA ads of a setup. No ad server can be reached here, so no ad loads or plays, and the web player is told of the failed request.
package com.longtailvideo.jwplayer.ads;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.r;
import com.longtailvideo.jwplayer.e.e_2;
import com.longtailvideo.jwplayer.e.k_2;
import com.longtailvideo.jwplayer.player.i_2;

import java.util.List;

import app.ads.AbstractAd;
import app.bridge.PlaybackTracker;
import app.bridge.StateName;
import app.player.jsbridge.PlayerEventBridge;
import app.player.sdk.analytics.SessionTracker;
import app.playlist.Playlist;

public final class ImaAdsController {
    public final Context context;
    public final ImaSdkFactory sdkFactory;
    public final ImaSdkSettings settings;
    public final r core;
    public final PlayerEventBridge events;
    public final List<View> obstructions;
    public AbstractAd advertising;
    public List<Playlist> playlist;
    /** An ad is playing; paused while it is held. */
    public boolean adPlaying;
    public boolean adPaused;
    public boolean destroyed;
    /** No ad loads here, so there is no schedule, ad player or loader to consult. */
    public AdScheduleTracker adSchedule;
    public AdPlayer adPlayer;
    public AdsLoader adsLoader;

    /** The player the ads play in. */
    public interface AdPlayer {
        void play();
    }

    public ImaAdsController(Context context, ImaSdkFactory sdkFactory, ImaSdkSettings settings, e_2 contentPlayer,
                            JWPlayerView playerView, k_2 adView, com.longtailvideo.jwplayer.core.b.c provider, i_2 player,
                            PlaybackTracker tracker, r core, PlayerEventBridge events, SessionTracker sessionTracker,
                            List<View> obstructions) {
        this.context = context;
        this.sdkFactory = sdkFactory;
        this.settings = settings;
        this.core = core;
        this.events = events;
        this.obstructions = obstructions;
    }

    /** Takes the setup's advertising and the playlist with its ad schedules, and requests the ads. */
    public void a(AbstractAd advertising, List<Playlist> playlist, Handler handler) {
        this.advertising = advertising;
        this.playlist = playlist;
        handler.post(() -> core.m("{\"message\":\"the ad server cannot be reached\"}"));
    }

    /** No ad is left to play after the content: the active provider's content is complete. */
    public void completeContent() {
        core.a(core.a(core.o()).getProviderId(), StateName.COMPLETE);
    }

    public boolean b() {
        return adPlaying;
    }

    public void c() {
        adPaused = true;
    }

    public void d() {
        adPaused = false;
    }

    public void e() {
        adPlaying = false;
        destroyed = true;
    }
}
