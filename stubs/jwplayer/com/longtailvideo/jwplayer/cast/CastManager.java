// Stands in for the JW Player Android SDK (jwplayer-core): the cast hand-over state the native provider reads.
package com.longtailvideo.jwplayer.cast;

public final class CastManager {
    /** Set while a cast session hands playback back: the next play request is not passed to the local player. */
    public boolean skipNextPlay;
}
