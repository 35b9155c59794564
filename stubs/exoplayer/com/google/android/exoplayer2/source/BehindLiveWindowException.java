// Stands in for ExoPlayer 2 (exoplayer-core): BehindLiveWindowException, a live stream whose window has moved past the position being read.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
