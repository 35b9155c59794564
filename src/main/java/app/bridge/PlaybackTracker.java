/*
 * Keeps a snapshot of content and ad playback state, built from player events. The constructor
 * takes its starting controls and mute values from PlayerConfig and passes itself to the event
 * bridge once for each of the 24 listener interfaces it implements. Each handler overwrites only
 * the fields its event carries, so a field holds the value from the latest matching event. reset()
 * rebuilds the playlist from the config and clears the per-item fields, and the accessors a() to
 * f() and a(int) read stored values back.
 */
package app.bridge;

import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import player.config.PlayerConfig;
import app.player.jsbridge.PlayerEventBridge;
import app.ads.AdSource;
import app.audio.AudioTrack;
import app.media.quality.QualityLevel;
import app.playlist.Playlist;
import app.text.TextTrack;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdTimeEvent;
import com.longtailvideo.jwplayer.events.AudioTrackChangedEvent;
import com.longtailvideo.jwplayer.events.AudioTracksEvent;
import com.longtailvideo.jwplayer.events.BufferChangeEvent;
import com.longtailvideo.jwplayer.events.BufferEvent;
import com.longtailvideo.jwplayer.events.CaptionsChangedEvent;
import com.longtailvideo.jwplayer.events.CaptionsListEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ControlBarVisibilityEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.IdleEvent;
import com.longtailvideo.jwplayer.events.LevelsChangedEvent;
import com.longtailvideo.jwplayer.events.LevelsEvent;
import com.longtailvideo.jwplayer.events.MuteEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.PlaylistEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackTracker implements AdvertisingEvents.OnAdCompleteListener,
        AdvertisingEvents.OnAdPauseListener, AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdTimeListener,
        VideoPlayerEvents.OnAudioTrackChangedListener, VideoPlayerEvents.OnAudioTracksListener,
        VideoPlayerEvents.OnBufferChangeListener, VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnCaptionsChangedListener, VideoPlayerEvents.OnCaptionsListListener,
        VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnControlBarVisibilityListener,
        VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnIdleListener,
        VideoPlayerEvents.OnLevelsChangedListener, VideoPlayerEvents.OnLevelsListener, VideoPlayerEvents.OnMuteListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaybackRateChangedListener, VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnPlaylistListener, VideoPlayerEvents.OnTimeListener,
        VideoPlayerEvents.OnVisualQualityListener {
    /**
     * True from an ad play event until the next ad complete, content play or complete event.
     */
    public boolean adPlaying;
    public List<AudioTrack> audioTracks;
    public List<Playlist> playlist;
    public Playlist currentItem;
    /**
     * Ad playback position from AdTimeEvent, kept apart from the content position.
     */
    public double adPosition;
    public List<TextTrack> captions;
    public double position;
    /**
     * Written by both onTime and onAdTime, so it holds the duration from whichever of content or
     * ad reported last.
     */
    public double duration;
    public boolean fullscreen;
    /**
     * Read by the constructor and again on every reset().
     */
    public PlayerConfig config;
    public List<QualityLevel> levels;
    /**
     * Starts as IDLE and returns to IDLE on reset(); changed by buffer, play, pause, idle,
     * complete and ad events.
     */
    public PlayerState state;
    public VisualQualityEvent visualQuality;
    public boolean muted;
    public boolean controls;
    /**
     * Index of the current playlist item: 0 after reset(), then taken from PlaylistItemEvent.
     */
    public int index;
    public int audioTrackIndex;
    public int bufferPercent;
    public int quality;
    public int captionIndex;
    /**
     * 1.0 is normal speed; set by the constructor and reset(), then updated by
     * onPlaybackRateChanged.
     */
    public float playbackRate;

    /**
     * Playlist, currentItem, levels and track lists stay null until reset() or their events fill
     * them.
     */
    public PlaybackTracker(PlayerEventBridge dispatcher, PlayerConfig config) {
        this.state = PlayerState.IDLE;
        this.playbackRate = 1.0F;
        this.config = config;
        this.controls = this.config.getControls();
        this.muted = this.config.getMute();
        // Each cast selects the overload of a for one listener interface, so this object is passed
        // 24 times, once per interface.
        dispatcher.a((VideoPlayerEvents.OnBufferListener) this);
        dispatcher.a((VideoPlayerEvents.OnCaptionsListListener) this);
        dispatcher.a((VideoPlayerEvents.OnCaptionsChangedListener) this);
        dispatcher.a((VideoPlayerEvents.OnFullscreenListener) this);
        dispatcher.a((VideoPlayerEvents.OnIdleListener) this);
        dispatcher.a((VideoPlayerEvents.OnPauseListener) this);
        dispatcher.a((VideoPlayerEvents.OnPlayListener) this);
        dispatcher.a((VideoPlayerEvents.OnCompleteListener) this);
        dispatcher.a((VideoPlayerEvents.OnPlaylistItemListener) this);
        dispatcher.a((VideoPlayerEvents.OnPlaylistListener) this);
        dispatcher.a((VideoPlayerEvents.OnTimeListener) this);
        dispatcher.a((AdvertisingEvents.OnAdTimeListener) this);
        dispatcher.a((VideoPlayerEvents.OnLevelsListener) this);
        dispatcher.a((VideoPlayerEvents.OnVisualQualityListener) this);
        dispatcher.a((VideoPlayerEvents.OnAudioTracksListener) this);
        dispatcher.a((VideoPlayerEvents.OnAudioTrackChangedListener) this);
        dispatcher.a((VideoPlayerEvents.OnMuteListener) this);
        dispatcher.a((VideoPlayerEvents.OnPlaybackRateChangedListener) this);
        dispatcher.a((VideoPlayerEvents.OnControlBarVisibilityListener) this);
        dispatcher.a((VideoPlayerEvents.OnBufferChangeListener) this);
        dispatcher.a((VideoPlayerEvents.OnLevelsChangedListener) this);
        dispatcher.a((AdvertisingEvents.OnAdPlayListener) this);
        dispatcher.a((AdvertisingEvents.OnAdPauseListener) this);
        dispatcher.a((AdvertisingEvents.OnAdCompleteListener) this);
    }

    /**
     * The one-letter methods a() to f() return stored fields as they are, without copying.
     */
    public final PlayerState a() {
        return this.state;
    }

    public final double b() {
        return this.position;
    }

    public final int c() {
        return this.index;
    }

    public final boolean d() {
        return this.adPlaying;
    }

    public final boolean e() {
        return this.controls;
    }

    public final List<TextTrack> f() {
        return this.captions;
    }

    /**
     * Leaves fullscreen and adPlaying unchanged; every other field goes back to its config or
     * default value.
     */
    public final void reset() {
        this.state = PlayerState.IDLE;
        this.playlist = null;
        // A single file without a playlist becomes a one-item playlist
        if (this.config.getPlaylist() == null && this.config.getFile() != null) {
            // The single item also takes the config image. The list is an anonymous ArrayList
            // subclass filled in its instance initializer.
            final Playlist firstItem = new Playlist(this.config.getFile());
            firstItem.setImage(this.config.getImage());
            this.playlist = new ArrayList<Playlist>() {
                {
                    this.add(firstItem);
                }
            };
        } else {
            // Uses the config playlist as is; when the config has neither a playlist nor a file,
            // playlist ends up null.
            this.playlist = this.config.getPlaylist();
        }

        this.currentItem = null;
        this.index = 0;
        // Item 0 is read only if it exists, so currentItem stays null for a null or empty
        // playlist.
        if (this.playlist != null && this.playlist.size() > this.index) {
            this.currentItem = this.playlist.get(this.index);
        }

        this.controls = this.config.getControls();
        this.muted = this.config.getMute();
        this.quality = 0;
        this.levels = null;
        this.position = 0.0D;
        this.adPosition = 0.0D;
        this.duration = 0.0D;
        this.captionIndex = 0;
        this.captions = null;
        this.audioTrackIndex = 0;
        this.audioTracks = null;
        this.visualQuality = null;
        this.bufferPercent = 0;
        this.playbackRate = 1.0F;
    }

    @Override
    public final void onAdComplete(AdCompleteEvent event) {
        // An IMA_DAI ad returns the state to PLAYING; an ad from any other client moves it to
        // COMPLETE.
        if (event.getClient() == AdSource.IMA_DAI) {
            this.state = PlayerState.PLAYING;
        } else {
            this.state = PlayerState.COMPLETE;
        }

        this.adPlaying = false;
    }

    @Override
    public final void onAdPause(AdPauseEvent event) {
        // Ad pause uses the same PAUSED state as content pause, and adPlaying stays true.
        this.state = PlayerState.PAUSED;
    }

    @Override
    public final void onAdPlay(AdPlayEvent event) {
        this.state = PlayerState.PLAYING;
        this.adPlaying = true;
    }

    @Override
    public final void onAdTime(AdTimeEvent event) {
        // Overwrites the shared duration with the ad's, so during an ad duration does not describe
        // the content.
        this.adPosition = event.getPosition();
        this.duration = event.getDuration();
    }

    @Override
    public final void onAudioTrackChanged(AudioTrackChangedEvent event) {
        this.audioTrackIndex = event.getCurrentTrack();
    }

    @Override
    public final void onAudioTracks(AudioTracksEvent event) {
        this.audioTracks = event.getLevels();
    }

    @Override
    public final void onBuffer(BufferEvent event) {
        // Only onBuffer sets BUFFERING; onBufferChange updates bufferPercent and leaves state
        // alone.
        this.state = PlayerState.BUFFERING;
    }

    @Override
    public final void onBufferChange(BufferChangeEvent event) {
        this.bufferPercent = event.getBufferPercent();
    }

    @Override
    public final void onCaptionsChanged(CaptionsChangedEvent event) {
        this.captionIndex = event.getCurrentTrack();
    }

    @Override
    public final void onCaptionsList(CaptionsListEvent event) {
        this.captions = event.getTracks();
    }

    @Override
    public final void onComplete(CompleteEvent event) {
        this.state = PlayerState.COMPLETE;
        this.adPlaying = false;
    }

    @Override
    public final void onControlBarVisibilityChanged(ControlBarVisibilityEvent event) {
        event.isVisible();
    }

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        this.fullscreen = event.getFullscreen();
    }

    @Override
    public final void onIdle(IdleEvent event) {
        this.state = PlayerState.IDLE;
    }

    @Override
    public final void onLevels(LevelsEvent event) {
        this.levels = event.getLevels();
    }

    @Override
    public final void onLevelsChanged(LevelsChangedEvent event) {
        this.quality = event.getCurrentQuality();
    }

    @Override
    public final void onMute(MuteEvent event) {
        this.muted = event.getMute();
    }

    @Override
    public final void onPause(PauseEvent event) {
        this.state = PlayerState.PAUSED;
    }

    @Override
    public final void onPlay(PlayEvent event) {
        // A content play event also ends adPlaying.
        this.state = PlayerState.PLAYING;
        this.adPlaying = false;
    }

    @Override
    public final void onPlaybackRateChanged(float rate) {
        this.playbackRate = rate;
    }

    @Override
    public final void onPlaylist(PlaylistEvent event) {
        // Replaces the playlist only. index and currentItem change solely through onPlaylistItem
        // or reset().
        this.playlist = event.getPlaylist();
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        this.index = event.getIndex();
        this.currentItem = event.getPlaylistItem();
    }

    @Override
    public final void onTime(TimeEvent event) {
        this.position = event.getPosition();
        this.duration = event.getDuration();
    }

    @Override
    public final void onVisualQuality(VisualQualityEvent event) {
        // Keeps the whole event object rather than single values from it.
        this.visualQuality = event;
    }

    /**
     * Returns null when no playlist is set. Otherwise index must be from 0 to size minus 1, or
     * List.get throws IndexOutOfBoundsException.
     */
    public final Playlist a(int index) {
        return this.playlist != null ? this.playlist.get(index) : null;
    }
}
