// Stands in for the JW Player Android SDK (jwplayer-core): the IMA DAI handler: it requests the ad-stitched stream and maps seeks in the content to the stream.
package com.longtailvideo.jwplayer.ads.dai;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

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
}
