// Stands in for the Cast framework (play-services-cast-framework): RemoteMediaClient of a CastSession.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records each request it is sent (getRequests: "load", "play", "pause", "seek <ms>") and keeps the
 * receiver state they lead to. Status changes reach the callbacks posted on the main thread, as a
 * receiver's answer would. The position is extrapolated from the last known one while PLAYING; the
 * duration is unknown (0) because no receiver reports it.
 */
public class RemoteMediaClient {

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> requests = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private final Map<ProgressListener, Runnable> progressListeners = new HashMap<>();

    private MediaInfo mediaInfo;
    private MediaStatus mediaStatus;
    private long positionMs;
    private long playingSinceMs;

    public RemoteMediaClient() {
    }

    public void load(MediaInfo mediaInfo, MediaLoadOptions options) {
        requests.add("load");
        this.mediaInfo = mediaInfo;
        setState(options.getAutoplay() ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED,
                options.getPlayPosition());
    }

    public void play() {
        requests.add("play");
        if (mediaInfo != null) setState(MediaStatus.PLAYER_STATE_PLAYING, getApproximateStreamPosition());
    }

    public void pause() {
        requests.add("pause");
        if (mediaInfo != null) setState(MediaStatus.PLAYER_STATE_PAUSED, getApproximateStreamPosition());
    }

    public void seek(MediaSeekOptions options) {
        requests.add("seek " + options.getPosition());
        if (mediaInfo == null) return;
        positionMs = options.getPosition();
        playingSinceMs = SystemClock.elapsedRealtime();
        notifyStatus();
    }

    public boolean isPlaying() {
        return mediaStatus != null && mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
    }

    /** Null until media is loaded. */
    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public long getApproximateStreamPosition() {
        if (!isPlaying()) return positionMs;
        return positionMs + SystemClock.elapsedRealtime() - playingSinceMs;
    }

    public List<String> getRequests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Reports the position to the listener every periodMs on the main thread until removed. */
    public boolean addProgressListener(final ProgressListener listener, final long periodMs) {
        if (listener == null || progressListeners.containsKey(listener)) return false;
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                listener.onProgressUpdated(getApproximateStreamPosition(), 0);
                mainHandler.postDelayed(this, periodMs);
            }
        };
        progressListeners.put(listener, tick);
        mainHandler.postDelayed(tick, periodMs);
        return true;
    }

    public void removeProgressListener(ProgressListener listener) {
        Runnable tick = progressListeners.remove(listener);
        if (tick != null) mainHandler.removeCallbacks(tick);
    }

    /** Called by CastSession when the session ends: nothing more is reported. */
    public void release() {
        for (Runnable tick : progressListeners.values()) mainHandler.removeCallbacks(tick);
        progressListeners.clear();
        callbacks.clear();
    }

    private void setState(int playerState, long positionMs) {
        this.positionMs = positionMs;
        playingSinceMs = SystemClock.elapsedRealtime();
        mediaStatus = new MediaStatus(playerState, MediaStatus.IDLE_REASON_NONE);
        notifyStatus();
    }

    private void notifyStatus() {
        for (final Callback callback : new ArrayList<>(callbacks)) {
            mainHandler.post(() -> {
                if (callbacks.contains(callback)) callback.onStatusUpdated();
            });
        }
    }
}
