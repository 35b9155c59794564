// Stands in for the JW Player Android SDK (jwplayer-core): one native player, its tracks by type (0 video, 1 audio, 2 captions), their selection, the Surface it renders into, its playback controls (positions in ms) and the registry of its listeners.
package com.longtailvideo.jwplayer.player;

import android.view.Surface;

import com.google.android.exoplayer2.Format;

import java.util.List;

public interface PlayerInstance {
    List<Format> getTrackFormats(int type);

    int getSelectedTrackIndex(int type);

    void selectTrack(int type, int index);

    void j();

    void k();

    void a(Surface surface);

    void applyAudioTrackSelection();

    void applyCaptionTrackSelection();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    void seekToDefaultPosition();

    /** Moves back to the stream's default position, as after a fresh load. */
    void resetPosition();

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    void setVolume(float volume);

    void setPlaybackRate(float rate);

    j_2 getListenerRegistry();
}
