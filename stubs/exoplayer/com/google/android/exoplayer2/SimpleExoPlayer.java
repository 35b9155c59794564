// Stands in for ExoPlayer 2 (exoplayer-core): SimpleExoPlayer as a renderer that decodes nothing. It keeps the
// position, state and tracks of the media it was given and reports them to its listeners.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<TextOutput> textOutputs = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<MetadataOutput> metadataOutputs = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long durationMs;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private float volume = 1f;
    private MediaSource mediaSource;
    private Format videoFormat;

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void addTextOutput(TextOutput output) {
        textOutputs.add(output);
    }

    public void addMetadataOutput(MetadataOutput output) {
        metadataOutputs.add(output);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    /** Starts reading the media: the player buffers until the media is described by prepare(durationMs, manifest, tracks). */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        this.positionMs = 0;
        setState(STATE_BUFFERING);
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    /**
     * Takes the media as already described: its length, its manifest and its formats per renderer
     * (video, audio, text). A position sought before stays, within the length. The first format of each renderer is selected; a video format gives the
     * video size and the first frame.
     */
    public void prepare(long durationMs, Object manifest, List<List<Format>> tracks) {
        this.durationMs = durationMs;
        this.positionMs = Math.min(positionMs, durationMs);
        setState(STATE_BUFFERING);
        for (Player.EventListener listener : listeners) {
            listener.onTimelineChanged(Timeline.singleWindow(durationMs, 0), manifest, TIMELINE_CHANGE_REASON_PREPARED);
        }
        int[] selected = new int[tracks.size()];
        for (int i = 0; i < tracks.size(); i++) {
            selected[i] = tracks.get(i).isEmpty() ? -1 : 0;
        }
        for (Player.EventListener listener : listeners) {
            listener.onTracksChanged(new TrackGroupArray(tracks), new TrackSelectionArray(selected));
        }
        setState(STATE_READY);
        if (!tracks.isEmpty() && !tracks.get(0).isEmpty()) {
            Format video = tracks.get(0).get(0);
            videoFormat = video;
            for (VideoListener listener : videoListeners) {
                listener.onVideoSizeChanged(video.width, video.height, 0, 1f);
                listener.onRenderedFirstFrame();
            }
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void seekTo(long positionMs) {
        // Before the media is described its length is unknown, and the position is kept as asked.
        this.positionMs = Math.max(0, durationMs == 0 ? positionMs : Math.min(positionMs, durationMs));
        if (playbackState == STATE_ENDED && this.positionMs < durationMs) {
            setState(STATE_READY);
        }
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            listener.onSeekProcessed();
        }
    }

    /** Moves playback on by elapsedMs of rendering time while playing; at the end the state is ENDED. */
    public void advance(long elapsedMs) {
        if (!playWhenReady || playbackState != STATE_READY) {
            return;
        }
        positionMs += (long) (elapsedMs * parameters.speed);
        if (positionMs >= durationMs) {
            positionMs = durationMs;
            setState(STATE_ENDED);
        }
    }

    /** The captions and the timed metadata reached at the current position. */
    public void render(List<Cue> cues, Metadata metadata) {
        for (TextOutput output : textOutputs) {
            output.onCues(cues);
        }
        if (metadata != null) {
            for (MetadataOutput output : metadataOutputs) {
                output.onMetadata(metadata);
            }
        }
    }

    /** The one window's default position is its start. */
    public void seekToDefaultPosition() {
        seekTo(0);
    }

    /** The format the video renderer plays, null without video. */
    public Format getVideoFormat() {
        return videoFormat;
    }

    /** Nothing is buffered ahead of the position here. */
    public int getBufferedPercentage() {
        return durationMs == 0 ? 0 : (int) (positionMs * 100 / durationMs);
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public long getDuration() {
        return durationMs;
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.parameters = parameters == null ? PlaybackParameters.DEFAULT : parameters;
        for (Player.EventListener listener : listeners) {
            listener.onPlaybackParametersChanged(this.parameters);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void release() {
        playWhenReady = false;
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
            listener.onIsPlayingChanged(playWhenReady && playbackState == STATE_READY);
        }
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onPlayerStateChanged(System.currentTimeMillis(), playWhenReady, playbackState);
        }
    }
}
