// Stands in for the JW Player Android SDK (jwplayer-core): the listener given the playback speed.
package com.longtailvideo.jwplayer.f;

import com.google.android.exoplayer2.PlaybackParameters;

public interface f_2 {
    void a(PlaybackParameters playbackParameters);
}
