/*
 * Declares the operations that page JavaScript can call on a playback provider: every method
 * carries @JavascriptInterface, so an implementing object added to a WebView exposes it to
 * scripts. The calls cover loading, transport, seeking, rate, tracks, quality and position
 * queries.
 */
package com.longtailvideo.jwplayer.core.playback;

import android.webkit.JavascriptInterface;

public interface PlayerJsBridge {

    
    @JavascriptInterface
    public abstract int getBufferPercentage();

    
    @JavascriptInterface
    public abstract float getCurrentPositionJS();

    
    @JavascriptInterface
    public abstract float getDurationJS();

    
    @JavascriptInterface
    public abstract String getProviderId();

    
    @JavascriptInterface
    public abstract float getPositionJS();

    
    @JavascriptInterface
    public abstract int getTickInterval();

    
    /**
     * In PlaybackController, startPosition is in seconds and -1 means no start position.
     */
    @JavascriptInterface
    public abstract void load(String url, String contentId, String scheme,
    		String json, String headers, boolean playAfterLoad,
    		float startPosition, boolean shouldResetPlayback, float playbackRate);

    
    @JavascriptInterface
    public abstract void mute(boolean b);

    
    @JavascriptInterface
    public abstract void pause();

    
    @JavascriptInterface
    public abstract void play();

    
    /**
     * PlaybackController reads s as seconds, and negative values count back from the absolute
     * duration.
     */
    @JavascriptInterface
    public abstract void seek(float s);

    
    @JavascriptInterface
    public abstract void setPlaybackRate(float pr);

    
    @JavascriptInterface
    public abstract void setProviderId(String providerId);

    
    @JavascriptInterface
    public abstract void stop();

    
    @JavascriptInterface
    public abstract boolean supports(String s);

    
    @JavascriptInterface
    public abstract String getAudioTracks();

    
    @JavascriptInterface
    public abstract String getQualityLevels();

    
    @JavascriptInterface
    public abstract void setCurrentAudioTrack(int idx);

    
    @JavascriptInterface
    public abstract void setCurrentQuality(int idx);

    
    @JavascriptInterface
    public abstract void setSubtitlesTrack(int idx);

    
    @JavascriptInterface
    public abstract boolean isAudioFile();

    
    @JavascriptInterface
    public abstract boolean setFullscreen(boolean b);

    
    @JavascriptInterface
    public abstract int getCurrentAudioTrack();

}
