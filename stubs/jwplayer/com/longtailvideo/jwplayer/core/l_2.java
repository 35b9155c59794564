// Stands in for the JW Player Android SDK (jwplayer-core): the JS call interface CastingNotifier sends through.
package com.longtailvideo.jwplayer.core;

public interface l_2 {
    void a(String... arguments);
}
