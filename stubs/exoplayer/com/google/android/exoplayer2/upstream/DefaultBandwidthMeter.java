// Stands in for ExoPlayer 2 (exoplayer-core): DefaultBandwidthMeter, the bandwidth estimate shared by a player's data sources.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
