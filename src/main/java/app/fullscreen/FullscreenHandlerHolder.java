package app.fullscreen;

import android.view.ViewGroup;

import com.longtailvideo.jwplayer.core.r;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.player.i_2;

/**
 * Holds the current fullscreen handler and passes the player settings on to it.
 */
public final class FullscreenHandlerHolder implements i_2 {
    public FullscreenHandler handler;
    public r playerCore;
    public boolean useLayoutFlags = true;

    /** The player core registers itself here; set it before the handler. */
    @Override
    public final void a(r core) {
        playerCore = core;
    }

    public final void updateHandlerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (handler != null) {
            handler.updateLayoutParams(layoutParams);
        }
    }

    /**
     * The handler must not be null. playerCore and useLayoutFlags are read now, so set them before
     * calling this.
     */
    public final void setHandler(FullscreenHandler fullscreenHandler) {
        handler = fullscreenHandler;

        if (fullscreenHandler instanceof LegacyFullscreenHandler) {
            ((LegacyFullscreenHandler) fullscreenHandler).bindPlayer(playerCore, useLayoutFlags);
        }

        fullscreenHandler.setUseFullscreenLayoutFlags(useLayoutFlags);
    }
}
