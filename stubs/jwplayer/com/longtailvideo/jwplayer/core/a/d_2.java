// Stands in for the JW Player Android SDK (jwplayer-core): the holder the player core registers itself on; nothing in this tree calls it back.
package com.longtailvideo.jwplayer.core.a;

public final class d_2 {
    public a b_3;

    public interface a {
    }
}
