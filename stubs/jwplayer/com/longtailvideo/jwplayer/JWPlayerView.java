// Stands in for the JW Player Android SDK (jwplayer-core): JWPlayerView, the public player view.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

import app.bridge.PlayerState;

/**
 * Keeps the listeners and the playback state that the app reads. It plays nothing yet: the player
 * core that carries out load/play/pause/seek and reports events to these listeners joins under
 * this view later, behind its licence check. Until then the state stays IDLE at position 0 and no
 * event is sent.
 */
public class JWPlayerView extends FrameLayout {

    private final List<VideoPlayerEvents.OnIdleListener> idleListeners = new ArrayList<>();
    private final List<VideoPlayerEvents.OnBufferListener> bufferListeners = new ArrayList<>();
    private final List<VideoPlayerEvents.OnReadyListener> readyListeners = new ArrayList<>();
    private final List<VideoPlayerEvents.OnPlayListener> playListeners = new ArrayList<>();
    private final List<VideoPlayerEvents.OnPauseListener> pauseListeners = new ArrayList<>();
    private final List<VideoPlayerEvents.OnCompleteListener> completeListeners = new ArrayList<>();
    private final List<VideoPlayerEvents.OnErrorListener> errorListeners = new ArrayList<>();

    private PlayerState state = PlayerState.IDLE;
    private double position;
    private double duration;
    private boolean controls = true;

    /**
     * The SDK's constructor is (Context, player.config.PlayerConfig); it comes with PlayerConfig,
     * which is not in the build yet.
     */
    public JWPlayerView(Context context) {
        super(context);
    }

    public void setControls(boolean controls) {
        this.controls = controls;
    }

    public boolean getControls() {
        return controls;
    }

    public void addOnIdleListener(VideoPlayerEvents.OnIdleListener listener) {
        idleListeners.add(listener);
    }

    public void addOnBufferListener(VideoPlayerEvents.OnBufferListener listener) {
        bufferListeners.add(listener);
    }

    public void addOnReadyListener(VideoPlayerEvents.OnReadyListener listener) {
        readyListeners.add(listener);
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        playListeners.add(listener);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        completeListeners.add(listener);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        errorListeners.add(listener);
    }

    /** Seconds. */
    public double getPosition() {
        return position;
    }

    /** Seconds. */
    public double getDuration() {
        return duration;
    }

    public PlayerState getState() {
        return state;
    }

    /** Handed to the player core, which is not here yet: nothing loads. */
    public void load(PlaylistItem item) {
    }

    /** Handed to the player core, which is not here yet: nothing plays. */
    public void play() {
    }

    /** Handed to the player core, which is not here yet: nothing pauses. */
    public void pause() {
    }

    /** Seconds; handed to the player core, which is not here yet: the position does not move. */
    public void seek(double position) {
    }

    /** Drops every listener; the view is not used afterwards. */
    public void onDestroy() {
        idleListeners.clear();
        bufferListeners.clear();
        readyListeners.clear();
        playListeners.clear();
        pauseListeners.clear();
        completeListeners.clear();
        errorListeners.clear();
    }
}
