// Stands in for the JW Player Android SDK (jwplayer-core): the calls the native side sends to the web player (JsBridge), and the player API among them.
package com.longtailvideo.jwplayer.core;

import java.util.List;

public interface l_2 {
    /** A provider event; every argument is already a JavaScript expression. */
    void a(String... arguments);

    /** The player API of the web player. */
    Api a();

    /** Buffering started / ended on the named provider. */
    void a(String providerId);

    void b(String providerId);

    /** The local provider is back / casting started / the cast provider is active / the core's d() request. */
    void b();

    void c();

    void d();

    void e();

    /** What the provider in use offers: seeking, captions, quality selection. */
    void c(boolean enabled);

    void d(boolean enabled);

    void e(boolean enabled);

    interface Api {
        /** Triggers the event (a JavaScript expression naming it) with the JSON payload. */
        void a(String event, String payload);

        void a();

        void b();

        void a(double offset);

        void a(List<Float> playbackRates);

        void c(boolean mute);

        void d(boolean controls);

        void e(boolean fullscreen);
    }
}
