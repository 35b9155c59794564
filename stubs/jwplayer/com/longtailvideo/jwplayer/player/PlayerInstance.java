// Stands in for the JW Player Android SDK (jwplayer-core): one native player, its tracks by type (0 video, 1 audio, 2 captions), their selection and the Surface it renders into.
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
}
