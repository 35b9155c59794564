// Stands in for the JW Player Android SDK (jwplayer-freewheel): the FreeWheel ads of a setup. No FreeWheel server can be reached here, so no ad loads or plays.
package com.longtailvideo.jwplayer.freewheel;

import android.os.Handler;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.r;
import com.longtailvideo.jwplayer.player.i_2;

import app.ads.freewheel.FreewheelAdConfig;
import app.player.jsbridge.PlayerEventBridge;

public final class FwController {
    public final FreewheelAdConfig config;
    public final r core;
    /** An ad is playing; paused while it is held. */
    public boolean adPlaying;
    public boolean adPaused;
    public boolean contentLoaded;
    public boolean contentPlaying;
    public boolean contentComplete;
    public boolean destroyed;

    public FwController(FreewheelAdConfig config, JWPlayerView playerView, r core, PlayerEventBridge events,
                        com.longtailvideo.jwplayer.core.b.c provider, i_2 player, Handler handler) {
        this.config = config;
        this.core = core;
    }

    public boolean isAdPlaying() {
        return adPlaying;
    }

    public void pauseAd() {
        adPaused = true;
    }

    public void playAd() {
        adPaused = false;
    }

    public void onContentLoaded() {
        contentLoaded = true;
    }

    public void onContentPlay() {
        contentPlaying = true;
    }

    public void onBeforeComplete() {
        contentComplete = true;
    }

    public void destroy() {
        adPlaying = false;
        destroyed = true;
    }
}
