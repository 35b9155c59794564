package app.fullscreen.controllers;

import android.app.Activity;
import android.view.View;

import app.fullscreen.LegacyFullscreenHandler;

/**
 * The system-UI half of fullscreen, LegacyFullscreenHandler's on the given window: its status and
 * navigation bars are hidden (immersive, sticky) while fullscreen and shown again after it.
 */
public final class SystemUiController {
    public final LegacyFullscreenHandler legacy;
    public boolean useFullscreenLayoutFlags = true;

    public SystemUiController(Activity activity, View decorView) {
        legacy = new LegacyFullscreenHandler(activity, null);
        legacy.decorView = decorView;
    }

    public void setFullscreen(boolean fullscreen) {
        legacy.fullscreen = fullscreen;
        legacy.useFullscreenLayoutFlags = useFullscreenLayoutFlags;
        legacy.doSystemUiVisibility(fullscreen);
    }

    /** The bars come back while the app is away, so a fullscreen player hides them again. */
    public void onResume() {
        legacy.useFullscreenLayoutFlags = useFullscreenLayoutFlags;
        legacy.hideSystemUiIfFullscreen();
    }
}
