// Stands in for the JW Player Android SDK (jwplayer-core): the PlayerInstance over an ExoPlayer SimpleExoPlayer, whose listeners are registered through ExoEventForwarder.
package lib.media.player.exoplayer;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.longtailvideo.jwplayer.player.PlayerInstance;
import com.longtailvideo.jwplayer.player.j_2;

import java.util.Collections;
import java.util.List;

import app.player.exo.ExoEventForwarder;

/**
 * Keeps the formats the player offers per track type (0 video, 1 audio, 2 captions) and the
 * chosen index of each, starting from the player's own choice. The caption renderer is on only
 * while a caption track is applied.
 */
public final class ExoPlayerInstance implements PlayerInstance, Player.EventListener {
    public final SimpleExoPlayer exoPlayer;
    public final ExoEventForwarder listenerRegistry;
    /** The video track the player chose itself, found from the format it plays; -1 until then. */
    public int autoSelectedVideoIndex = -1;
    public Surface surface;
    public boolean captionsRendered;
    public boolean audioRendered = true;
    private List<List<Format>> tracks = Collections.emptyList();
    private final int[] selected = {-1, -1, -1};

    public ExoPlayerInstance(SimpleExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
        this.listenerRegistry = new ExoEventForwarder(exoPlayer, this);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        tracks = trackGroups.groups;
        for (int type = 0; type < selected.length; type++) {
            selected[type] = type < trackSelections.selected.length ? trackSelections.selected[type] : -1;
        }
    }

    @Override
    public List<Format> getTrackFormats(int type) {
        return type < tracks.size() ? tracks.get(type) : Collections.<Format>emptyList();
    }

    @Override
    public int getSelectedTrackIndex(int type) {
        return selected[type];
    }

    /** -1 selects no track of that type. */
    @Override
    public void selectTrack(int type, int index) {
        selected[type] = index;
    }

    /** Captions on. */
    @Override
    public void j() {
        captionsRendered = true;
    }

    /** Captions off. */
    @Override
    public void k() {
        captionsRendered = false;
    }

    @Override
    public void a(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void applyAudioTrackSelection() {
        audioRendered = selected[1] != -1 || getTrackFormats(1).isEmpty();
    }

    @Override
    public void applyCaptionTrackSelection() {
        captionsRendered = selected[2] != -1;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    @Override
    public void seekToDefaultPosition() {
        exoPlayer.seekToDefaultPosition();
    }

    @Override
    public void resetPosition() {
        exoPlayer.seekToDefaultPosition();
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return exoPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return exoPlayer.getBufferedPercentage();
    }

    @Override
    public void setVolume(float volume) {
        exoPlayer.setVolume(volume);
    }

    @Override
    public void setPlaybackRate(float rate) {
        exoPlayer.setPlaybackParameters(new PlaybackParameters(rate));
    }

    @Override
    public j_2 getListenerRegistry() {
        return listenerRegistry;
    }
}
