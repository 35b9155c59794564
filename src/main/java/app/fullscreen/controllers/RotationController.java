package app.fullscreen.controllers;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.Surface;

/**
 * The rotation half of fullscreen: landscape while fullscreen, portrait after it, and the lock
 * released once the device is held that way (only with the system's auto-rotate on).
 */
public final class RotationController {
    public final Activity activity;
    public final Handler handler;
    public final OrientationEventListener orientationListener;
    public boolean fullscreen;
    public boolean allowRotation = true;

    public RotationController(final Activity activity) {
        this.activity = activity;
        handler = new Handler(activity.getMainLooper());
        final Runnable releaseOrientation = new Runnable() {
            @Override
            public void run() {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        };
        orientationListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation", 0) != 1) {
                    return;
                }
                // Held sideways while fullscreen, or upright after it, within 5 degrees.
                boolean held = fullscreen
                        ? (85 < rotation && rotation < 95) || (265 < rotation && rotation < 275)
                        : (-5 < rotation && rotation < 5) || (355 < rotation && rotation < 365);
                if (held) {
                    handler.postDelayed(releaseOrientation, 200);
                    disable();
                }
            }
        };
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (!fullscreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        listenForRotation();
    }

    /** A disallowed rotation holds for the next fullscreen change only. */
    public void setAllowRotation(boolean allowRotation) {
        this.allowRotation = allowRotation;
    }

    public void onResume() {
        if (allowRotation) {
            listenForRotation();
        }
    }

    private void listenForRotation() {
        if (allowRotation && orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
        allowRotation = true;
    }
}
