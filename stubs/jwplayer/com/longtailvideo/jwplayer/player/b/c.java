// Stands in for the JW Player Android SDK (jwplayer-core): the listener told when a render view's Surface is ready (a) and gone (b).
package com.longtailvideo.jwplayer.player.b;

public interface c {
    void a();

    void b();
}
