// Stands in for the JW Player Android SDK (jwplayer-core): the listener given the native player's state, errors, first frame and video size.
package com.longtailvideo.jwplayer.f;

public interface c {
    void a(boolean playWhenReady, int playbackState);

    void a(Exception error);

    void g();

    void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
