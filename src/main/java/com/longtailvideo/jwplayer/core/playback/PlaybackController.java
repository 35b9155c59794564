/*
 * Drives one media player for the player core. load() resolves the content, first through an IMA
 * DAI stream request when a DAI handler and settings exist. dispatchLoad() then asks the
 * PlayerManager to build a player, and attachPlayer() registers this object and its helpers with
 * that player. The player's callbacks come back through the state, timeline, cue and error
 * handlers, which keep the live and timeshift flags, build quality, audio and caption lists on the
 * first ready state with playback requested, and report states to the inherited listener.
 * Transport calls go to the attached player, but play() first defers to FreeWheel, a cast
 * hand-over and the IMA ad schedule. releasePlayer() undoes the registrations and clears
 * per-stream state, so every reload runs release and then dispatchLoad.
 */
package com.longtailvideo.jwplayer.core.playback;

import android.os.Handler;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.Cue;
import com.longtailvideo.jwplayer.ads.AdScheduleTracker;
import com.longtailvideo.jwplayer.ads.ImaAdsController;
import com.longtailvideo.jwplayer.ads.dai.ImaDaiHandler;
import com.longtailvideo.jwplayer.cast.CastManager;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.freewheel.FwController;
import com.longtailvideo.jwplayer.f.a;
import com.longtailvideo.jwplayer.f.b;
import com.longtailvideo.jwplayer.f.c;
import com.longtailvideo.jwplayer.f.f_2;
import com.longtailvideo.jwplayer.f.g_2;
import com.longtailvideo.jwplayer.listeners.PlayerCreationListener;
import com.longtailvideo.jwplayer.player.PlayerInstance;
import com.longtailvideo.jwplayer.player.PlayerManager;

import player.config.PlayerConfig;
import app.bridge.StateName;
import app.player.jsbridge.PlayerEventBridge;
import app.player.provider.BaseProvider;
import app.player.provider.MediaInfoReporter;
import com.longtailvideo.jwplayer.events.IdleEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import app.player.exo.CaptionsTrackController;
import lib.media.player.exoplayer.ExoPlayerInstance;
import app.fullscreen.FullscreenHandlerHolder;
import app.metadata.tracker.TimedMetadataTracker;
import app.ads.ima.ImaDaiSettings;
import app.audio.AudioTrack;
import app.playlist.Playlist;
import app.media.quality.QualityLevel;
import app.media.quality.QualityLevelFactory;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements the interfaces it is registered under, so the same instance can be added to the
 * player's listener registry in attachPlayer and removed again in releasePlayer.
 */
public final class PlaybackController extends BaseProvider implements c, g_2, f_2, PlayerCreationListener, a, com.longtailvideo.jwplayer.core.b.c {

    /**
     * Used only to post notifyReady after a player attaches.
     */
    public final Handler mainHandler;
    public final PlayerManager model;
    public final PlayerEventBridge playerEvents;
    /**
     * True when the last timeline's manifest was an HLS playlist without an end tag or a dynamic
     * DASH manifest; releasePlayer clears it.
     */
    public boolean isLive;
    /**
     * Live with a default position past 120000 ms; switches getDuration and getPosition to
     * negative, offset-based values.
     */
    public boolean isTimeShifted;
    /**
     * Mirrors paused and idle from player events; play, seek and the state handler read it.
     */
    public PlaybackStateListener stateListener = new PlaybackStateListener();
    public final FullscreenHandlerHolder fullscreenHost;
    /**
     * Set on the first ready state after a load, so the content-loaded notifications fire once per
     * load; load() clears it.
     */
    public boolean contentLoaded;
    public PlayerInstance player;
    public ImaAdsController adsController;
    public FwController freewheelController;
    /**
     * Start offset in ms handed to dispatchLoad; -1 means no start position.
     */
    public long startPositionMs = -1;
    public float playbackRate = 1.0f;
    /**
     * Caption index chosen by setSubtitlesTrack, kept so attachPlayer can apply it to a new
     * player; -1 means none.
     */
    public int subtitleTrack = -1;
    public CaptionsTrackController qualityManager;
    /**
     * Set by seek and consumed by reportPosition, so the position is reported once, after the next
     * ready or ended state.
     */
    public boolean seekPending;
    public MediaInfoReporter trackListener;
    /**
     * Last playWhenReady seen in a ready state; a buffering state is reported only while it is
     * true.
     */
    public boolean startPlaying = true;
    /**
     * Under timeshift, the position as a negative distance in ms from the end of the window, set
     * by seek, e.g. -10000 after seeking to 50000 of 60000; -1 when unset.
     */
    public long timeshiftOffset = -1;
    public boolean pendingReload;
    /**
     * Set by load() from shouldResetPlayback. play() calls onReset once and clears it, and while
     * it is set, buffering is not reported.
     */
    public boolean fullscreenPending;
    public final CastManager castController;
    public TimedMetadataTracker analytics;
    public boolean autoStart = true;
    /**
     * True while a seek waits for the DAI handler's seek callback; further seeks are ignored until
     * that callback runs or load() clears it.
     */
    public boolean adsSeekPending;
    public ImaDaiHandler adsManager;
    /**
     * Default position of the first timeline window in ms; it decides the timeshift test.
     */
    public long defaultPositionMs;
    public final PlaybackCallbacks callbacks;
    /**
     * True from a DAI stream request until the stream URL comes back through load() or cancelAds
     * runs; play() does nothing meanwhile.
     */
    public boolean adsLoading = false;

    /**
     * Hooks back into the owner: onError receives errors that are not recovered, onReady2 runs on
     * each ready state with playback requested, and onReset runs when a load needs no reset or
     * when play() consumes the pending flag.
     */
    public interface PlaybackCallbacks {
        void onError(Exception exc);

        void onReady2();

        void onReset();
    }

    /**
     * Pushes the current source config to the model; attachPlayer posts it to the main handler.
     */
    private void notifyReady() {
        this.model.setConfig(this.source);
    }

    /**
     * Holds paused and idle flags driven by player events. The constructor registers it for pause,
     * play and idle events.
     */
    public final class PlaybackStateListener implements VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnReadyListener {
        public boolean paused = false;
        /**
         * Boxed so that null means no DAI seek is in progress; seek sets it and the seek callback
         * clears it.
         */
        public Boolean pendingState;
        public boolean idle = true;

        public PlaybackStateListener() {
        }

        @Override
        public final void onIdle(IdleEvent idleEvent) {
            this.idle = true;
            this.paused = false;
        }

        @Override
        public final void onPause(PauseEvent pauseEvent) {
            this.idle = false;
            this.paused = true;
        }

        @Override
        public final void onPlay(PlayEvent playEvent) {
            this.paused = false;
            this.idle = false;
        }

        @Override
        public final void onReady(ReadyEvent readyEvent) {
            // Ready clears paused but leaves idle as it was.
            this.paused = false;
        }
    }

    @Override
    public final void pause() {
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
    }

    /**
     * Play requests pass several gates in order: ignored while a DAI stream is requested, handed
     * to FreeWheel when present, swallowed once after a cast hand-over, and redirected to the ad
     * player when the IMA schedule blocks content.
     */
    @Override
    public final void play() {
        if (this.adsLoading) {
            return;
        }
        // A load that asked for a reset defers its onReset to the first play.
        if (isFullscreenPending()) {
            onReset();
            setFullscreenPending(false);
        }
        if (this.freewheelController != null) {
            this.freewheelController.onContentPlay();
            return;
        }
        // A pending cast hand-over consumes this play request once
        boolean castAllowsPlay;
        if (this.castController != null) {
            boolean skipNextPlay = this.castController.skipNextPlay;
            this.castController.skipNextPlay = false;
            castAllowsPlay = !skipNextPlay;
        } else {
            castAllowsPlay = true;
        }
        boolean adsAllowPlay;
        if (this.adsController != null) {
            // With no schedule, content is allowed; otherwise the schedule decides, and a blocked
            // play starts the ad player instead.
            adsAllowPlay = this.adsController.adSchedule == null || this.adsController.adSchedule.isContentAllowed();
            if (!adsAllowPlay && this.adsController.adPlayer != null) {
                this.adsController.adPlayer.play();
            }
        } else {
            adsAllowPlay = true;
        }
        if (castAllowsPlay && adsAllowPlay) {
            if (this.player != null) {
                this.player.setPlayWhenReady(true);
            }
            // With preload off, load() built no player, so the first play releases and then loads
            // with autoplay on.
            if (this.player == null && Boolean.FALSE.equals(this.source.preload)) {
                releasePlayer(false);
                dispatchLoad(true);
            }
        }
    }

    /**
     * Takes seconds, converts them to ms and resolves negative values against the duration.
     * Example on a timeshifted 60000 ms window (getDuration -60000): seek(-10) gives -10000, which
     * becomes 60000 - 10000 = 50000; the player seeks there and timeshiftOffset becomes -(60000 -
     * 50000) = -10000.
     */
    @Override
    public final void seek(float position) {
        this.seekPending = true;
        float positionMs = position * 1000.0f;
        // Non-negative targets are clamped to the duration.
        if (positionMs >= 0.0f) {
            if (positionMs > ((double) getDuration())) {
                positionMs = (float) getDuration();
            }
        } else if (positionMs != -25000.0f || !this.autoStart) {
            float shifted = positionMs + 1.0f;
            // When the value plus one is a whole number of seconds, that value is used, so -5001
            // ms is treated as -5000.
            if (shifted % 1000.0f == 0.0f) {
                positionMs = ((float) Math.abs(getDuration())) - Math.abs(shifted);
            } else {
                positionMs = ((float) Math.abs(getDuration())) - Math.abs(positionMs);
            }
        }
        // Targets at or above the float value of Integer.MAX_VALUE are skipped, because the int
        // cast below would saturate.
        if (this.player != null && positionMs < 2.14748365E9f) {
            if (!this.isTimeShifted || positionMs != -25000.0f || !this.autoStart) {
                // While a seek waits on the DAI callback, further seeks do nothing.
                if (!this.adsSeekPending) {
                    this.player.seekTo((long) ((int) positionMs));
                    boolean playWhenReady = !this.stateListener.paused;
                    // With DAI stream time active, the seek here is provisional: playback is
                    // forced on, the paused flag is parked in pendingState, and the handler's
                    // onSeek later seeks to the position it passes and restores play or pause.
                    if (this.adsManager != null && this.adsManager.streamTimeOffset != -1) {
                        this.adsSeekPending = true;
                        this.stateListener.pendingState = Boolean.valueOf(this.stateListener.paused);
                        PlaybackStateListener playbackStateListener = this.stateListener;
                        this.adsManager.seekCallback = new ImaDaiHandler.SeekCallback() {
                            @Override
                            public final void onSeek(long seekPositionMs) {
                                PlaybackController.this.player.seekTo(seekPositionMs);
                                PlaybackController.this.player.setPlayWhenReady(!playbackStateListener.pendingState.booleanValue());
                                playbackStateListener.pendingState = null;
                                PlaybackController.this.adsSeekPending = false;
                            }
                        };
                        playWhenReady = true;
                    }
                    this.player.setPlayWhenReady(playWhenReady);
                    this.timeshiftOffset = ((long) (Math.abs(getDuration()) - positionMs)) * -1;
                }
            } else {
                // Reached only for -25000 with autoStart on a timeshifted stream: the offset is
                // cleared and the player goes to its default position.
                this.timeshiftOffset = -1;
                this.player.seekToDefaultPosition();
            }
        }
    }

    /**
     * True only when track type 1 has formats and types 0 and 2 are empty; this needs an attached
     * player.
     */
    @Override
    public final boolean isAudioFile() {
        List<Format> audioFormats = this.player.getTrackFormats(1);
        List<Format> videoFormats = this.player.getTrackFormats(0);
        List<Format> captionFormats = this.player.getTrackFormats(2);
        return !audioFormats.isEmpty() && videoFormats.isEmpty() && captionFormats.isEmpty();
    }

    @Override
    public final void stop() {
        releasePlayer(true);
    }

    /**
     * Under timeshift this returns timeshiftOffset (negative ms, or -1 before any seek) instead of
     * the player position; without a player it returns 0.
     */
    @Override
    public final synchronized long getPosition() {
        if (this.player != null) {
            if (this.isTimeShifted) {
                return this.timeshiftOffset;
            }
            return this.player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * The sign shows the kind of stream: -1000 for live without timeshift, the negated player
     * duration under timeshift, the plain duration otherwise, and 0 without a player. seek and
     * timeshiftOffset use Math.abs of this value.
     */
    @Override
    public final synchronized long getDuration() {
        if (this.player == null) {
            return 0;
        }
        if (this.isLive && !this.isTimeShifted) {
            return -1000;
        } else if (this.isTimeShifted) {
            return -1 * this.player.getDuration();
        } else {
            return this.player.getDuration();
        }
    }

    @Override
    public final void mute(boolean muted) {
        if (this.player != null) {
            // Mute maps to volume 0; unmute always restores full volume 1.
            this.player.setVolume(muted ? 0.0f : 1.0f);
        }
    }

    /**
     * Registers the state listener with the event bridge when a bridge is given; a null
     * autoStartValue means autoStart on.
     */
    public PlaybackController(Handler handler, PlayerManager playerManager, PlayerEventBridge playerEventBridge, PlayerConfig playerConfig, FullscreenHandlerHolder fullscreenHandlerHolder, PlaybackCallbacks playbackCallbacks, CastManager castManager, TimedMetadataTracker timedMetadataTracker, Boolean autoStartValue) {
        super(playerConfig);
        this.mainHandler = handler;
        this.model = playerManager;
        this.playerEvents = playerEventBridge;
        this.fullscreenHost = fullscreenHandlerHolder;
        this.callbacks = playbackCallbacks;
        this.castController = castManager;
        this.analytics = timedMetadataTracker;
        if (playerEventBridge != null) {
            this.playerEvents.a((VideoPlayerEvents.OnPauseListener) this.stateListener);
            this.playerEvents.a((VideoPlayerEvents.OnPlayListener) this.stateListener);
            this.playerEvents.a((VideoPlayerEvents.OnIdleListener) this.stateListener);
        }
        if (autoStartValue == null) {
            this.autoStart = true;
        } else {
            this.autoStart = autoStartValue.booleanValue();
        }
    }

    /**
     * Clears the stream flags and offsets, releases through the model with the given flag and
     * drops the creation listener. It then unregisters this object and the track listener from the
     * old player before forgetting it.
     */
    public final void releasePlayer(boolean release) {
        this.isTimeShifted = false;
        this.isLive = false;
        this.defaultPositionMs = 0;
        this.timeshiftOffset = -1;
        this.model.release(release);
        this.model.setPlayerCreationListener((PlayerCreationListener) null);
        if (this.player != null) {
            this.player.getListenerRegistry().b((a) this);
            this.player.getListenerRegistry().b((c) this);
            this.player.getListenerRegistry().b((g_2) this);
            this.player.getListenerRegistry().b((f_2) this);
            this.player.getListenerRegistry().b(this.trackListener);
            this.player.getListenerRegistry().a((b) null);
            this.player = null;
        }
        // subtitleTrack is cleared, so a caption choice made before a reload is not applied to the
        // next player.
        this.subtitleTrack = -1;
    }

    public final synchronized boolean isFullscreenPending() {
        return this.fullscreenPending;
    }

    /**
     * Registers this object as the creation listener before calling load, so attachPlayer runs for
     * the player the model builds. It uses the url, contentType and headers kept by the inherited
     * load.
     */
    public final void dispatchLoad(boolean autoplay) {
        String contentUrl = this.url;
        int type = this.contentType;
        long startMs = this.startPositionMs;
        this.model.setPlayerCreationListener(this);
        this.model.load(contentUrl, autoplay, startMs, true, type, this.headers, this.playbackRate);
    }

    /**
     * Runs in two passes when DAI applies. The first sends a stream request and returns with
     * adsLoading set; the stream listener then calls load again with the stream URL. Because
     * adsLoading is then true, that second call skips DAI, loads normally and clears adsLoading.
     */
    @Override
    public final void load(String url, String contentId, String scheme, String json, String headers, boolean playAfterLoad, float startPosition, boolean shouldResetPlayback, float playbackRate) {
        super.load(url, contentId, scheme, json, headers, playAfterLoad, startPosition, shouldResetPlayback, playbackRate);
        this.playbackRate = playbackRate;
        // Seconds become ms and -1 stays as no start; e.g. 12.5 gives 12500.
        this.startPositionMs = startPosition != -1.0f ? (long) ((int) (startPosition * 1000.0f)) : -1;
        this.adsSeekPending = false;
        ImaDaiHandler daiHandler = this.adsManager;
        if (daiHandler != null && !this.adsLoading) {
            ImaDaiSettings daiSettings = daiHandler.daiSettings;
            try {
                // The playlist item's settings override the handler's default ones; unparsable
                // JSON keeps the default.
                Playlist playlistItem = Playlist.parseJson(json);
                if (playlistItem.getImaDaiSettings() != null) {
                    daiSettings = playlistItem.getImaDaiSettings();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (daiSettings != null) {
                // The stream returned by the DAI request is loaded as regular content
                ImaDaiHandler.StreamLoadListener streamLoadListener = new ImaDaiHandler.StreamLoadListener() {
                    @Override
                    public final void onStreamLoaded(String streamUrl) {
                        PlaybackController.this.load(streamUrl, contentId, scheme, json, headers, playAfterLoad, startPosition, shouldResetPlayback, playbackRate);
                    }
                };
                AdsLoader adsLoader = daiHandler.adsLoader;
                // Each listener is removed before it is added, so repeated loads leave the handler
                // registered once.
                daiHandler.adsLoader.removeAdErrorListener(daiHandler);
                daiHandler.adsLoader.removeAdsLoadedListener(daiHandler);
                daiHandler.adsLoader.addAdErrorListener(daiHandler);
                daiHandler.adsLoader.addAdsLoadedListener(daiHandler);
                StreamRequest request;
                // An asset key selects a live stream request; otherwise a CMS id plus a video id
                // give a VOD request in DASH or HLS format; with neither, the request is null.
                if (daiSettings.getAssetKey() != null) {
                    request = daiHandler.sdkFactory.createLiveStreamRequest(daiSettings.getAssetKey(), daiSettings.getApiKey());
                } else if (daiSettings.getCmsId() != null && daiSettings.getVideoId() != null) {
                    request = daiHandler.sdkFactory.createVodStreamRequest(daiSettings.getCmsId(), daiSettings.getVideoId(), daiSettings.getApiKey());
                    if (daiSettings.getStreamType() == ImaDaiSettings.StreamType.DASH) {
                        request.setFormat(StreamRequest.StreamFormat.DASH);
                    } else {
                        request.setFormat(StreamRequest.StreamFormat.HLS);
                    }
                } else {
                    request = null;
                }
                adsLoader.requestStream(request);
                daiHandler.contentId = contentId;
                daiHandler.streamLoadListener = streamLoadListener;
                daiHandler.streamDisplay.streamLoadListener = streamLoadListener;
                this.adsLoading = true;
                return;
            }
        }
        this.adsLoading = false;
        // A reset request is deferred to the next play(); without one, onReset runs now.
        setFullscreenPending(shouldResetPlayback);
        if (!shouldResetPlayback) {
            this.callbacks.onReset();
        }
        this.listener.setContentPlaying(false);
        this.contentLoaded = false;
        this.seekPending = false;
        // Preload null or true builds the player now without autoplay; preload false only passes
        // the provider id to listener.d and leaves building the player to play().
        if (!Boolean.FALSE.equals(this.source.preload)) {
            releasePlayer(true);
            dispatchLoad(false);
        } else {
            this.listener.d(getProviderId());
        }
    }

    public final synchronized void setFullscreenPending(boolean pending) {
        this.fullscreenPending = pending;
    }

    @Override
    public final void setPlaybackRate(float rate) {
        if (this.player != null) {
            this.player.setPlaybackRate(rate);
        }
    }

    @Override
    public final boolean setFullscreen(boolean fullscreen) {
        if (this.fullscreenHost.handler != null) {
            if (fullscreen) {
                this.fullscreenHost.handler.onFullscreenRequested();
            } else {
                this.fullscreenHost.handler.onFullscreenExitRequested();
            }
        }
        return true;
    }

    /**
     * Marks the state listener idle and unpaused and drops a pending DAI request, so play() works
     * again.
     */
    public final void cancelAds() {
        resetPlaybackState();
        this.adsLoading = false;
    }

    /**
     * The core's reset before a new setup.
     */
    @Override
    public final void e() {
        cancelAds();
    }

    @Override
    public final void v(ImaAdsController imaController) {
        this.adsController = imaController;
    }

    @Override
    public final void w(FwController freeWheelController) {
        this.freewheelController = freeWheelController;
    }

    @Override
    public final void N(ImaDaiHandler daiController) {
        this.adsManager = daiController;
    }

    /**
     * Player state handler. State 3 is the ready branch, which reports position, pause, first load
     * and playing. State 2 reports BUFFERING only while startPlaying is true and no reset is
     * pending. State 4 reports the position and then either hands completion to FreeWheel or IMA
     * or, when neither exists, reports COMPLETE.
     */
    @Override
    public final void a(boolean playWhenReady, int playbackState) {
        if (playbackState != 3) {
            if (playbackState != 2 || !this.startPlaying || isFullscreenPending()) {
                if (playbackState == 4) {
                    reportPosition();
                    if (this.adsController != null || this.freewheelController != null) {
                        if (this.freewheelController != null) {
                            this.freewheelController.onBeforeComplete();
                            return;
                        }
                        ImaAdsController imaAdsController = this.adsController;
                        if (imaAdsController.adsLoader != null) {
                            imaAdsController.adsLoader.contentComplete();
                        }
                        // An AdScheduleTracker is told the content ended and, if ads remain,
                        // completion waits for them; any other schedule returns early when it is
                        // absent, or when it is active with nothing pending, and otherwise
                        // completeContent runs.
                        if (imaAdsController.adSchedule instanceof AdScheduleTracker) {
                            imaAdsController.adSchedule.onContentComplete();
                            if (imaAdsController.adSchedule.hasPendingAds()) {
                                return;
                            }
                        } else if (imaAdsController.adSchedule == null || (imaAdsController.adSchedule.isActive() && !imaAdsController.adSchedule.hasPendingAds())) {
                            return;
                        }
                        imaAdsController.completeContent();
                        return;
                    }
                    this.listener.a(getProviderId(), StateName.COMPLETE);
                }
            } else {
                this.listener.a(getProviderId(), StateName.BUFFERING);
            }
        } else {
            reportPosition();
            // PAUSED is reported only when events left the listener paused and not idle and the
            // player is not set to play.
            if (this.stateListener.paused && !this.stateListener.idle && !playWhenReady) {
                this.listener.a(getProviderId(), StateName.PAUSED);
            }
            if (!this.contentLoaded) {
                this.contentLoaded = true;
                this.listener.d(getProviderId());
                if (this.freewheelController != null) {
                    this.freewheelController.onContentLoaded();
                }
            }
            // With playback requested, onReady2 runs and then the one-time track setup below.
            if (playWhenReady) {
                this.callbacks.onReady2();
                CaptionsTrackController captionsTrackController = this.qualityManager;
                PlayerInstance playerInstance = this.player;
                captionsTrackController.player = playerInstance;
                // captionsEnabled guards this setup, so quality levels, audio tracks and captions
                // are built once per CaptionsTrackController, and attachPlayer creates a new
                // controller for each player.
                if (!captionsTrackController.captionsEnabled) {
                    List<Format> videoFormats = playerInstance.getTrackFormats(0);
                    List<Format> audioFormats = this.player.getTrackFormats(1);
                    List<Format> captionFormats = this.player.getTrackFormats(2);
                    if (videoFormats.size() > 0 || audioFormats.size() > 0) {
                        if (videoFormats.size() > 0) {
                            // More than one format also adds an auto level. Example: three formats
                            // give four levels; after sorting by QualityLevel's order and
                            // reversing, their track indices are reassigned 0 to 3 in the new
                            // order.
                            if (videoFormats.size() > 1) {
                                QualityLevel constructAutoQualityLevel = QualityLevelFactory.constructAutoQualityLevel();
                                constructAutoQualityLevel.setTrackIndex(0);
                                captionsTrackController.qualityLevels.add(constructAutoQualityLevel);
                            }
                            for (int i = 0; i < videoFormats.size(); i++) {
                                Format format = videoFormats.get(i);
                                QualityLevel constructSimpleQualityLevel = QualityLevelFactory.constructSimpleQualityLevel(format.width, format.height, format.bitrate);
                                constructSimpleQualityLevel.setPlaylistPosition(i);
                                captionsTrackController.qualityLevels.add(constructSimpleQualityLevel);
                            }
                            Collections.sort(captionsTrackController.qualityLevels);
                            Collections.reverse(captionsTrackController.qualityLevels);
                            for (int i = 0; i < captionsTrackController.qualityLevels.size(); i++) {
                                captionsTrackController.qualityLevels.get(i).setTrackIndex(i);
                            }
                            // The selected index of track type 0 is recorded, and a non-negative
                            // one is reported as the initial quality.
                            captionsTrackController.selectedTrackIndexes[0] = captionsTrackController.player.getSelectedTrackIndex(0);
                            captionsTrackController.notifyQualityLevels(captionsTrackController.qualityLevels);
                            if (captionsTrackController.selectedTrackIndexes[0] >= 0) {
                                captionsTrackController.notifyQualityChanged(true, captionsTrackController.findQualityLevel(videoFormats.get(captionsTrackController.selectedTrackIndexes[0])), "initial choice");
                            }
                        } else {
                            // Without type 0 formats, an empty level list and a zero level
                            // labelled 0 are reported.
                            captionsTrackController.notifyQualityLevels(captionsTrackController.qualityLevels);
                            captionsTrackController.notifyQualityChanged(true, QualityLevelFactory.constructSimpleQualityLevelLabel(0, 0, 0, "0"), "initial choice");
                        }
                        captionsTrackController.selectedTrackIndexes[1] = captionsTrackController.player.getSelectedTrackIndex(1);
                        for (int i = 0; i < audioFormats.size(); i++) {
                            Format audioFormat = audioFormats.get(i);
                            AudioTrack audioTrack = new AudioTrack();
                            // The selected audio track becomes the default; its name falls back
                            // from label to language to id and then to a fixed text.
                            audioTrack.setDefaultTrack(i == captionsTrackController.selectedTrackIndexes[1]);
                            audioTrack.setLanguage(audioFormat.language);
                            audioTrack.setGroupId(audioFormat.sampleMimeType.replace("audio/", ""));
                            if (audioFormat.label != null) {
                                audioTrack.setName(audioFormat.label);
                            } else if (audioFormat.language != null) {
                                audioTrack.setName(audioFormat.language);
                            } else if (audioFormat.id != null) {
                                audioTrack.setName(audioFormat.id);
                            } else {
                                audioTrack.setName("Unknown Audiotrack");
                            }
                            audioTrack.setAutoSelect(true);
                            captionsTrackController.audioTracks.add(audioTrack);
                        }
                        LinkedList<AudioTrack> linkedList = captionsTrackController.audioTracks;
                        captionsTrackController.config.d(captionsTrackController.playerId, CaptionsTrackController.toJsonArray(linkedList), captionsTrackController.selectedTrackIndexes[1]);
                        captionsTrackController.player.applyAudioTrackSelection();
                        captionsTrackController.buildCaptionTracks();
                        // A selected caption track is kept only if stateTracker.a returns true for
                        // its format; otherwise the selection is set to -1.
                        int captionIndex = captionsTrackController.player.getSelectedTrackIndex(2);
                        if (captionIndex != -1) {
                            Format captionFormat = captionFormats.get(captionIndex);
                            if (captionsTrackController.stateTracker.a(captionFormat)) {
                                captionsTrackController.selectedTrackIndexes[2] = captionIndex;
                                captionsTrackController.pendingIndex = captionIndex;
                                captionsTrackController.player.applyCaptionTrackSelection();
                            } else {
                                captionsTrackController.pendingIndex = -1;
                                captionsTrackController.selectedTrackIndexes[2] = -1;
                            }
                        }
                        captionsTrackController.addCaptionTracks(captionsTrackController.displayCaptionTracks, captionFormats, captionsTrackController.pendingIndex);
                        // With no caption tracks, track type 2 is set to firstCaptionIndex.
                        if (captionsTrackController.captionTracks.size() > 0) {
                            captionsTrackController.notifyCaptionTracks(captionsTrackController.captionTracks, captionsTrackController.selectedCaptionPosition);
                        } else {
                            captionsTrackController.selectedTrackIndexes[2] = captionsTrackController.firstCaptionIndex;
                            captionsTrackController.player.selectTrack(2, captionsTrackController.selectedTrackIndexes[2]);
                        }
                        captionsTrackController.captionsEnabled = true;
                    }
                }
                this.listener.a(getProviderId(), StateName.PLAYING);
                this.listener.setContentPlaying(true);
                if (this.adsManager != null) {
                    this.adsManager.setPlaybackStarted(true);
                }
            }
            // Only a ready state sets this, so once false it stays false until a ready state with
            // playback requested.
            this.startPlaying = playWhenReady;
        }
    }

    @Override
    public final void setCurrentQuality(int index) {
        this.qualityManager.selectTrack(0, index);
    }

    @Override
    public final void setCurrentAudioTrack(int index) {
        this.qualityManager.selectTrack(1, index);
    }

    @Override
    public final void setSubtitlesTrack(int index) {
        if (this.qualityManager != null) {
            this.qualityManager.selectTrack(2, index);
        }
        this.subtitleTrack = index;
    }

    /**
     * The model calls this back after dispatchLoad. It registers this object, the analytics
     * tracker and a new MediaInfoReporter with the player, creates a new CaptionsTrackController
     * and shares it with the event bridge, applies the stored subtitle and mute choices, and then
     * posts notifyReady to the main handler.
     */
    @Override
    public final void attachPlayer(PlayerInstance playerInstance) {
        this.player = playerInstance;
        this.trackListener = new MediaInfoReporter(this.player, this.listener, this.playerEvents, getProviderId());
        this.player.getListenerRegistry().a((c) this);
        this.player.getListenerRegistry().a((g_2) this);
        this.player.getListenerRegistry().a((f_2) this);
        this.player.getListenerRegistry().a((g_2) this.analytics);
        this.player.getListenerRegistry().a((b) this.trackListener);
        this.player.getListenerRegistry().a((c) this.trackListener);
        this.player.getListenerRegistry().a((a) this);
        this.qualityManager = new CaptionsTrackController(this.player, this.listener, getProviderId());
        if (this.playerEvents != null) {
            this.playerEvents.qualityMapper = this.qualityManager;
        }
        if (this.subtitleTrack != -1) {
            this.qualityManager.selectTrack(2, this.subtitleTrack);
        }
        mute(this.source.getMute());
        this.mainHandler.post(() -> notifyReady());
        this.listener.onPlayerAttached();
    }

    /**
     * Ignores its size arguments. It looks for a track, other than the selected index, whose
     * height, width and bitrate equal the current video format, stores that index as
     * autoSelectedVideoIndex and reports the matching quality level with reason AUTO; no such
     * match reports nothing.
     */
    @Override
    public final void a(int width, int height, int rotation, float pixelRatio) {
        int matched;
        int otherTrack;
        PlayerInstance playerInstance = this.player;
        if (playerInstance instanceof ExoPlayerInstance) {
            ExoPlayerInstance exoPlayerInstance = (ExoPlayerInstance) playerInstance;
            List<Format> videoFormats = exoPlayerInstance.getTrackFormats(0);
            int selectedIndex = exoPlayerInstance.getSelectedTrackIndex(0);
            Format videoFormat = exoPlayerInstance.exoPlayer.getVideoFormat();
            int i = 0;
            while (true) {
                if (i >= videoFormats.size()) {
                    matched = 0;
                    break;
                }
                Format format = videoFormats.get(i);
                if (selectedIndex != i) {
                    otherTrack = 1;
                } else {
                    otherTrack = 0;
                }
                if (format.height == videoFormat.height && format.width == videoFormat.width && format.bitrate == videoFormat.bitrate && otherTrack != 0) {
                    exoPlayerInstance.autoSelectedVideoIndex = i;
                    matched = 1;
                    break;
                }
                i++;
            }
            if (matched != 0) {
                QualityLevel qualityLevel = this.qualityManager.findQualityLevel(videoFormat);
                if (qualityLevel != null) {
                    this.qualityManager.notifyQualityChanged(true, qualityLevel, VisualQualityEvent.Reason.AUTO.name());
                }
            }
        }
    }

    /**
     * On the first non-empty cue list while the selected type 2 track passes isCaptionFormat, it
     * sets defaultCaptionFound, deselects that track and rebuilds and republishes the caption
     * list; later cues change nothing.
     */
    @Override
    public final void a(List<Cue> list) {
        if (this.qualityManager != null) {
            CaptionsTrackController captionsTrackController = this.qualityManager;
            int captionIndex = captionsTrackController.player.getSelectedTrackIndex(2);
            if ((captionIndex != -1 && CaptionsTrackController.isCaptionFormat(captionsTrackController.player.getTrackFormats(2).get(captionIndex))) && !captionsTrackController.defaultCaptionFound && list != null && !list.isEmpty()) {
                captionsTrackController.defaultCaptionFound = true;
                captionsTrackController.selectedTrackIndexes[2] = -1;
                captionsTrackController.player.selectTrack(2, captionsTrackController.selectedTrackIndexes[2]);
                captionsTrackController.buildCaptionTracks();
                captionsTrackController.addCaptionTracks(captionsTrackController.displayCaptionTracks, captionsTrackController.player.getTrackFormats(2), captionsTrackController.pendingIndex);
                captionsTrackController.notifyCaptionTracks(captionsTrackController.captionTracks, captionsTrackController.selectedCaptionPosition);
            }
        }
    }

    /**
     * Sends the position in seconds once per seek, e.g. 50000 ms as 50.0; under timeshift this is
     * the negative offset.
     */
    public final void reportPosition() {
        if (this.seekPending) {
            this.seekPending = false;
            this.listener.b(getProviderId(), ((double) getPosition()) / 1000.0d);
        }
    }

    public final void resetPlaybackState() {
        // Puts the state listener back to its starting values, idle and unpaused.
        this.stateListener.paused = false;
        this.stateListener.idle = true;
    }

    public final void onReset() {
        this.callbacks.onReset();
    }

    @Override
    public final void a(Exception exc) {
        boolean behindLiveWindow = false;
        if (exc instanceof ExoPlaybackException) {
            ExoPlaybackException exoPlaybackException = (ExoPlaybackException) exc;
            if (exoPlaybackException.type == 0) {
                for (Throwable sourceException = exoPlaybackException.getSourceException(); sourceException != null; sourceException = sourceException.getCause()) {
                    if (sourceException instanceof BehindLiveWindowException) {
                        behindLiveWindow = true;
                        break;
                    }
                }
            }
        }
        // Falling behind the live window restarts the stream instead of reporting an error
        if (behindLiveWindow) {
            this.player.resetPosition();
            releasePlayer(true);
            dispatchLoad(true);
            return;
        }
        // Any other error goes to the listener and then to callbacks.onError.
        this.listener.a(getProviderId(), exc);
        this.callbacks.onError(exc);
    }

    /**
     * Reads window 0 of a non-empty timeline: it reports the window's default position in seconds,
     * derives isLive from the manifest and sets isTimeShifted when the stream is live with a
     * default position over 120000 ms. Example: a live HLS playlist without an end tag and a
     * default position of 300000 ms reports 300.0 and becomes timeshifted; an empty timeline
     * changes nothing.
     */
    @Override
    public final void a(Timeline timeline, Object manifest) {
        if (!timeline.isEmpty()) {
            Timeline.Window window = new Timeline.Window();
            timeline.getWindow(0, window);
            this.defaultPositionMs = window.getDefaultPositionMs();
            this.listener.a(getProviderId(), (double) (this.defaultPositionMs / 1000.0f));
            boolean live = true;
            if (manifest instanceof HlsManifest) {
                if (((HlsManifest) manifest).mediaPlaylist.hasEndTag) {
                    live = false;
                }
            } else if (manifest instanceof DashManifest) {
                live = ((DashManifest) manifest).dynamic;
            } else {
                live = false;
            }
            this.isLive = live;
            this.isTimeShifted = this.isLive && this.defaultPositionMs > 120000;
        }
    }

    @Override
    public final void g() {
    }

    /**
     * A null value sets the player rate back to 1.0 without reporting; otherwise the speed is
     * stored, so the next dispatchLoad uses it, and reported to the listener.
     */
    @Override
    public final synchronized void a(PlaybackParameters playbackParameters) {
        if (playbackParameters == null) {
            setPlaybackRate(1.0f);
            return;
        }
        this.playbackRate = playbackParameters.speed;
        if (this.listener != null) {
            this.listener.a(getProviderId(), this.playbackRate);
        }
    }

    @Override
    public final int getBufferPercentage() {
        PlayerInstance playerInstance = this.player;
        if (playerInstance != null) {
            return playerInstance.getBufferedPercentage();
        }
        return 0;
    }

    @Override
    public final synchronized long getCurrentPosition() {
        if (this.player != null) {
            return this.player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public final void setSource(PlayerConfig playerConfig) {
        super.setSource(playerConfig);
        this.model.setConfig(playerConfig);
    }
}
