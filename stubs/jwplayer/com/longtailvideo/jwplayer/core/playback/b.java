// Stands in for the JW Player Android SDK (jwplayer-core): the playback sampler's value source, read anew on each call.
package com.longtailvideo.jwplayer.core.playback;

public interface b {
    interface a {
        float execute();
    }
}
