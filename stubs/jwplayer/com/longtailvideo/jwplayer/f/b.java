// Stands in for the JW Player Android SDK (jwplayer-core): the listener given the timed metadata reached.
package com.longtailvideo.jwplayer.f;

import com.google.android.exoplayer2.metadata.Metadata;

public interface b {
    void a(Metadata metadata);
}
