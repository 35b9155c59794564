package app.fullscreen.controllers;

import android.app.Activity;
import android.view.OrientationEventListener;

import app.fullscreen.LegacyFullscreenHandler;

/**
 * The rotation half of fullscreen, LegacyFullscreenHandler's rotation on its own: landscape while
 * fullscreen, portrait after it, and the lock released once the device is held that way (only with
 * the system's auto-rotate on).
 */
public final class RotationController {
    public final LegacyFullscreenHandler legacy;
    public final OrientationEventListener orientationListener;

    public RotationController(Activity activity) {
        legacy = new LegacyFullscreenHandler(activity, null);
        orientationListener = legacy.orientationListener;
    }

    public void setFullscreen(boolean fullscreen) {
        legacy.fullscreen = fullscreen;
        legacy.doRotation(fullscreen);
        legacy.doRotationListener();
    }

    /** A disallowed rotation holds for the next fullscreen change only. */
    public void setAllowRotation(boolean allowRotation) {
        legacy.onAllowRotationChanged(allowRotation);
    }

    public void onResume() {
        if (legacy.allowRotation) {
            legacy.doRotationListener();
        }
    }
}
