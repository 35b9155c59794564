// Stands in for the JW Player Android SDK (jwplayer-core): the surface handling the player core drives (player attached, surface wanted and ready, video size, background play).
package com.longtailvideo.jwplayer.player;

public interface c {
    interface a {
        void a();

        void b();

        void c();

        void a(PlayerInstance player);

        void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        default void a(boolean isPaused) {
        }

        default void d() {
        }

        default void e() {
        }
    }
}
