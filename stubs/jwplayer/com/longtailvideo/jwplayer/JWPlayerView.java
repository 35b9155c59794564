// Stands in for the JW Player Android SDK (jwplayer-core): JWPlayerView, the public player view.
package com.longtailvideo.jwplayer;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import app.bridge.PlaybackTracker;
import app.fullscreen.FullscreenHandlerHolder;
import app.fullscreen.LegacyFullscreenHandler;
import app.bridge.PlayerState;
import app.player.jsbridge.PlayerEventBridge;
import app.playlist.Playlist;
import player.config.PlayerConfig;

/**
 * The root of the player internals the tree holds: PlayerEventBridge is the listener registry the
 * player core's events arrive at, and PlaybackTracker, registered on it, keeps the state and
 * position that the getters read. In an activity, fullscreen goes through LegacyFullscreenHandler.
 */
public class JWPlayerView extends FrameLayout {

    private final PlayerConfig config;
    private final PlayerEventBridge eventBridge;
    private final PlaybackTracker tracker;
    private final FullscreenHandlerHolder fullscreenHolder = new FullscreenHandlerHolder();
    private final JWFriendlyAdObstructions friendlyAdObstructions = new JWFriendlyAdObstructions();
    private final ExperimentalAPI experimentalAPI = new ExperimentalAPI();

    public JWPlayerView(Context context, PlayerConfig config) {
        super(context);
        this.config = config;
        this.eventBridge = new PlayerEventBridge();
        this.tracker = new PlaybackTracker(eventBridge, config);
        if (context instanceof Activity) {
            fullscreenHolder.setHandler(new LegacyFullscreenHandler((Activity) context, this));
        }
    }

    /** Without an activity there is no fullscreen handler, and this does nothing. */
    public void setFullscreen(boolean fullscreen) {
        if (fullscreenHolder.handler == null) {
            return;
        }
        if (fullscreen) {
            fullscreenHolder.handler.onFullscreenRequested();
        } else {
            fullscreenHolder.handler.onFullscreenExitRequested();
        }
    }

    public JWFriendlyAdObstructions getJWFriendlyAdObstructions() {
        return friendlyAdObstructions;
    }

    public ExperimentalAPI getExperimentalAPI() {
        return experimentalAPI;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public PlayerEventBridge getEventBridge() {
        return eventBridge;
    }

    public void setControls(boolean controls) {
        tracker.controls = controls;
    }

    public boolean getControls() {
        return tracker.controls;
    }

    public void addOnIdleListener(VideoPlayerEvents.OnIdleListener listener) {
        eventBridge.a(listener);
    }

    public void addOnBufferListener(VideoPlayerEvents.OnBufferListener listener) {
        eventBridge.a(listener);
    }

    public void addOnReadyListener(VideoPlayerEvents.OnReadyListener listener) {
        eventBridge.a(listener);
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        eventBridge.a(listener);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        eventBridge.a(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        eventBridge.a(listener);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        eventBridge.a(listener);
    }

    /** Seconds. */
    public double getPosition() {
        return tracker.position;
    }

    /** Seconds. */
    public double getDuration() {
        return tracker.duration;
    }

    public PlayerState getState() {
        return tracker.state;
    }

    /** Handed to the player core, which does not join here yet: nothing loads. */
    public void load(Playlist item) {
    }

    /** Handed to the player core, which does not join here yet: nothing plays. */
    public void play() {
    }

    /** Handed to the player core, which does not join here yet: nothing pauses. */
    public void pause() {
    }

    /** Seconds; handed to the player core, which does not join here yet. */
    public void seek(double position) {
    }

    /** Drops every listener the view registered; the view is not used afterwards. */
    public void onDestroy() {
        eventBridge.idleListeners.clear();
        eventBridge.bufferListeners.clear();
        eventBridge.readyListeners.clear();
        eventBridge.playListeners.clear();
        eventBridge.pauseListeners.clear();
        eventBridge.completeListeners.clear();
        eventBridge.errorListeners.clear();
    }
}
