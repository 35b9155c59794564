// Stands in for the JW Player Android SDK (jwplayer-core): the view video renders into, with its Surface and the listener told when that Surface comes and goes.
package com.longtailvideo.jwplayer.player.surface;

import android.view.Surface;
import android.view.View;

import com.longtailvideo.jwplayer.player.b.c;

public interface a {
    Surface getSurface();

    View getView();

    void setSurfaceReadyListener(c listener);
}
