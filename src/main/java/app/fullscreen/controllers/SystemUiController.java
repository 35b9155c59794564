package app.fullscreen.controllers;

import android.view.View;

/**
 * The system-UI half of fullscreen: the status and navigation bars of the given window are hidden
 * (immersive, sticky) while fullscreen and shown again after it.
 */
public final class SystemUiController {
    public final View decorView;
    public boolean useFullscreenLayoutFlags = true;
    public boolean fullscreen;

    public SystemUiController(View decorView) {
        this.decorView = decorView;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (fullscreen) {
            flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            if (useFullscreenLayoutFlags) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        decorView.setSystemUiVisibility(flags);
    }

    /** The bars come back while the app is away, so a fullscreen player hides them again. */
    public void onResume() {
        if (fullscreen) {
            setFullscreen(true);
        }
    }
}
