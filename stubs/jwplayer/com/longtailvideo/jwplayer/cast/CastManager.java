// Stands in for the JW Player Android SDK (jwplayer-core): the player's cast provider: the app's cast context, the player core it reports to, and the hand-over state the native provider reads.
package com.longtailvideo.jwplayer.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.longtailvideo.jwplayer.core.r;

public final class CastManager {
    public CastContext a;
    public r c;

    /** Set while a cast session hands playback back: the next play request is not passed to the local player. */
    public boolean skipNextPlay;
}
