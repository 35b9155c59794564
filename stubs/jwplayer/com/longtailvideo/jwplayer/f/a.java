// Stands in for the JW Player Android SDK (jwplayer-core): the listener given the captions to show.
package com.longtailvideo.jwplayer.f;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface a {
    void a(List<Cue> cues);
}
