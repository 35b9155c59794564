// Stands in for the JW Player Android SDK (jwplayer-core): the IMA DAI handler: it requests the ad-stitched stream and maps seeks in the content to the stream.
package com.longtailvideo.jwplayer.ads.dai;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.r;
import com.longtailvideo.jwplayer.e.k_2;
import com.longtailvideo.jwplayer.player.i_2;

import java.util.List;

import app.ads.ima.ImaDaiSettings;

public final class ImaDaiHandler implements AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {
    public interface SeekCallback {
        void onSeek(long seekPositionMs);
    }

    public interface StreamLoadListener {
        void onStreamLoaded(String streamUrl);
    }

    /** Where the SDK hands over the stream to play. */
    public static final class StreamDisplay {
        public StreamLoadListener streamLoadListener;

        public void loadUrl(String streamUrl) {
            if (streamLoadListener != null) {
                streamLoadListener.onStreamLoaded(streamUrl);
            }
        }
    }

    public final ImaSdkFactory sdkFactory;
    public final AdsLoader adsLoader;
    public final ImaDaiSettings daiSettings;
    public final StreamDisplay streamDisplay = new StreamDisplay();
    /** Ms of ads before the content position in the stream; -1 while no stream plays. */
    public long streamTimeOffset = -1;
    public SeekCallback seekCallback;
    public String contentId;
    public StreamLoadListener streamLoadListener;
    public boolean playbackStarted;
    /** An ad break of the stream is playing; paused while it is held. */
    public boolean i;
    public boolean adPaused;
    public boolean released;

    /** The player core's DAI setup: its own SDK factory and loader. */
    public ImaDaiHandler(Context context, r core, JWPlayerView playerView, i_2 player, ImaDaiSettings daiSettings,
                         List<View> obstructions, k_2 adView) {
        this(ImaSdkFactory.getInstance(), new AdsLoader(), daiSettings);
        adsLoader.addAdErrorListener(this);
    }

    public ImaDaiHandler(ImaSdkFactory sdkFactory, AdsLoader adsLoader, ImaDaiSettings daiSettings) {
        this.sdkFactory = sdkFactory;
        this.adsLoader = adsLoader;
        this.daiSettings = daiSettings;
    }

    public void setPlaybackStarted(boolean playbackStarted) {
        this.playbackStarted = playbackStarted;
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        Log.w("ImaDaiHandler", "stream request for " + contentId + " failed: " + event.getMessage());
    }

    /** Releases the stream's ads. */
    public void a() {
        adsLoader.removeAdErrorListener(this);
        i = false;
        released = true;
    }

    public void b() {
        adPaused = true;
    }

    public void c() {
        adPaused = false;
    }
}
