// Stands in for ExoPlayer 2 (exoplayer-core): AnalyticsListener, told the player's state changes with their time.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    default void onPlayerStateChanged(long realtimeMs, boolean playWhenReady, int playbackState) {
    }
}
