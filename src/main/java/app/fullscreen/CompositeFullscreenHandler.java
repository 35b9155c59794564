/*
 * Passes fullscreen callbacks on to a RotationController, a SystemUiController and a fullscreen
 * manager, but each callback reaches only some of them. Entering and leaving fullscreen both go
 * through applyFullscreenState, which updates all three in a fixed order. Rotation permission,
 * pause and destroy touch only the RotationController and its orientation listener, while the
 * layout-flag setting reaches only the SystemUiController.
 */
package app.fullscreen;

import android.view.ViewGroup;

import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.fullscreen.a.d_2;

import app.fullscreen.controllers.RotationController;
import app.fullscreen.controllers.SystemUiController;

/**
 * A fullscreen handler implementation that delegates to other handlers.
 */
public class CompositeFullscreenHandler implements FullscreenHandler {
    public d_2 fullscreenManager;
    public RotationController legacyController;
    public SystemUiController rotationHandler;

    public CompositeFullscreenHandler(d_2 fullscreenManager,
                                      RotationController legacyController,
                                      SystemUiController rotationHandler) {
        this.fullscreenManager = fullscreenManager;
        this.legacyController = legacyController;
        this.rotationHandler = rotationHandler;
    }

    /**
     * Both request callbacks share this method, so entering and exiting run the same three steps
     * and differ only in the flag.
     */
    public final void applyFullscreenState(boolean fullscreen) {
        legacyController.setFullscreen(fullscreen);
        rotationHandler.setFullscreen(fullscreen);
        fullscreenManager.a(fullscreen);
    }

    @Override
    public void onAllowRotationChanged(boolean allowRotation) {
        legacyController.setAllowRotation(allowRotation);
    }

    @Override
    public void onDestroy() {
        // Destroy only stops orientation sensing; no other part is released here.
        legacyController.orientationListener.disable();
    }

    @Override
    public void onFullscreenExitRequested() {
        applyFullscreenState(false);
    }

    @Override
    public void onFullscreenRequested() {
        applyFullscreenState(true);
    }

    @Override
    public void onPause() {
        // Pause only disables the orientation listener; onResume lets each controller re-arm
        // itself through its own onResume.
        legacyController.orientationListener.disable();
    }

    @Override
    public void onResume() {
        rotationHandler.onResume();
        legacyController.onResume();
    }

    @Override
    public void setUseFullscreenLayoutFlags(boolean useFullscreenLayoutFlags) {
        // Written straight into the SystemUiController field, so it affects only that controller's
        // next system-UI change.
        rotationHandler.useFullscreenLayoutFlags = useFullscreenLayoutFlags;
    }

    @Override
    public void updateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Do nothing
    }
}
