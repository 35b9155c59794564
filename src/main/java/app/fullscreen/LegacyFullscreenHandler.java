/*
 * Switches the host activity between fullscreen and normal layout by locking the screen
 * orientation, hiding or showing the system bars, and stretching the player view and every
 * ancestor to MATCH_PARENT while hiding their siblings. setFullscreen runs these steps in
 * sequence. The layout step snapshots the original sizes, paddings and sibling visibilities so
 * that the next call can put them back. After orientation is locked, a sensor listener waits until
 * the device is physically held to match the lock and then hands orientation back to the system.
 * Delayed work is posted on a main-looper Handler.
 */
package app.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.r;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fullscreen handler that hides the system UI, rotates the activity and
 * stretches the player view over all of its ancestors.
 */
@Deprecated
public class LegacyFullscreenHandler implements FullscreenHandler
{
    /**
     * Main-looper handler used to post both the 4-second auto-hide and the 200 ms orientation
     * release.
     */
    public Handler handler;

    /**
     * Whether the player seems to be in fullscreen mode
     */
    public boolean fullscreen;

    /**
     * Reference to the activity's View context
     */
    public Context context;

    /**
     * Reference to the host player view
     */
    public JWPlayerView playerView;

    /**
     * Should we manipulate any SYSTEM_UI-related view flags
     */
    public boolean useFullscreenLayoutFlags;

    /**
     * Whether rotation is allowed at a global level
     */
    public boolean allowRotation = true;

    /**
     * Handle to the player core
     */
    public r playerCore;

    /**
     * Reference to parent window's decor view
     */
    public View decorView;

    /**
     * Hides the system UI again after it was shown while in fullscreen
     */
    public View.OnSystemUiVisibilityChangeListener systemUiListener;

    /**
     * A listener for orientation changes
     */
    public OrientationEventListener orientationListener;

    /**
     * A runnable to manage auto-hide
     */
    public Runnable autoHideRunnable = new Runnable() {
        // Posted 4000 ms after the bars reappear below KitKat, so they are hidden again if the
        // player is still in fullscreen.
        public final void run() {
            hideSystemUiIfFullscreen();
        }
    };

    /**
     * Lifts the orientation lock by requesting SCREEN_ORIENTATION_UNSPECIFIED; the orientation
     * listener posts it.
     */
    public Runnable restoreOrientationRunnable;
    /**
     * Non-null from entering fullscreen until the next doLayoutChanges call, which restores the
     * layout and clears it before possibly taking a fresh one.
     */
    public ViewStateSnapshot savedLayout = null;

    /**
     * Records what doLayoutChanges changed on its walk up from the player view, so that exiting
     * can undo exactly those changes.
     */
    public static final class ViewStateSnapshot {
        /**
         * View to (getLayoutParams-derived) layout mapping.
         */
        public Map<View, ViewLayoutState> savedLayouts;

        /**
         * View to visibility mapping.
         */
        public Map<View, Integer> savedVisibilities;

        /**
         * Captures the layout-param size of a view together with its paddings; the size may be
         * MATCH_PARENT (-1), WRAP_CONTENT (-2) or a pixel value.
         */
        public static final class ViewLayoutState {
            public int width;
            public int height;

            public int paddingTop;
            public int paddingRight;
            public int paddingBottom;
            public int paddingLeft;

            public int paddingStart;
            public int paddingEnd;

            public ViewLayoutState(View view) {
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                width = layoutParams.width;
                height = layoutParams.height;

                paddingTop = view.getPaddingTop();
                paddingRight = view.getPaddingRight();
                paddingBottom = view.getPaddingBottom();
                paddingLeft = view.getPaddingLeft();

                // Relative padding is read only on API 17 and later; otherwise paddingStart and
                // paddingEnd stay 0, and the restore path reads them only under the same check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    paddingStart = view.getPaddingStart();
                    paddingEnd = view.getPaddingEnd();
                }
            }
        }

        public ViewStateSnapshot() {
            // With weak keys, a view that is detached and garbage-collected during fullscreen is
            // not kept alive by the snapshot; it is simply not restored.
            savedLayouts = new WeakHashMap<View, ViewLayoutState>();
            savedVisibilities = new WeakHashMap<View, Integer>();
        }
    }

    /**
     * Called by the holder with the core and its current layout-flag choice before the handler is
     * used.
     */
    public void bindPlayer(r core, boolean useFullscreenLayoutFlags) {
        playerCore = core;
        this.useFullscreenLayoutFlags = useFullscreenLayoutFlags;
    }

    @Override
    public void setUseFullscreenLayoutFlags(boolean useFullscreenLayoutFlags) {
        this.useFullscreenLayoutFlags = useFullscreenLayoutFlags;
    }

    @Override
    public void updateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // NO-OP
    }

    public LegacyFullscreenHandler(Activity activity, JWPlayerView playerView) {
        this.context = activity;

        handler = new Handler(context.getMainLooper());

        this.playerView = playerView;

        decorView = activity.getWindow().getDecorView();
        systemUiListener = new View.OnSystemUiVisibilityChangeListener() {
            public final void onSystemUiVisibilityChange(int visibility) {
                // Detect when we go out of low-profile mode, to regenerate the controls.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    if (playerCore != null) {
                        playerCore.e();
                    }

                    handler.postDelayed(autoHideRunnable, 4000);
                }
            }
        };

        restoreOrientationRunnable = new Runnable() {
            @Override
            public final void run() {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        };

        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public final void onOrientationChanged(int rotation) {
                // Acts only when the system auto-rotate setting is on; otherwise the orientation
                // stays locked as doRotation left it.
                if (Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 0) == 1) {
                    if (fullscreen) {
                        // Rotation is in degrees. A reading strictly between 85 and 95, or between
                        // 265 and 275, means the device is held sideways to match the landscape
                        // lock, so releasing the lock now keeps landscape.
                        if ((85 < rotation && rotation < 95) || (265 < rotation && rotation < 275)) {
                            handler.postDelayed(restoreOrientationRunnable, 200);
                            // Disabled after the first match so the release is posted once;
                            // doRotationListener enables it again at the next fullscreen change.
                            orientationListener.disable();
                        }
                    }

                    // Not in fullscreen: wait for the device to be held upright

                    else if ((-5 < rotation && rotation < 5) || (355 < rotation && rotation < 365)) {
                        // Uses the same 200 ms release once the device is held near upright, which
                        // matches the portrait lock set on exit.
                        handler.postDelayed(restoreOrientationRunnable, 200);
                        orientationListener.disable();
                    }
                }
            }
        };
    }

    /**
     * Runs for every request, whether entering or leaving. Calling it twice with true restores the
     * layout and then snapshots it again, so the saved state is always the pre-fullscreen one.
     */
    public final void setFullscreen(boolean isFullscreen) {
        fullscreen = isFullscreen;
        doRotation(fullscreen);
        doSystemUiVisibility(fullscreen);
        doRotationListener();
        doLayoutChanges(fullscreen);
    }

    /**
     * Restoring comes first even when re-entering fullscreen, so the snapshot never records values
     * that are already stretched.
     */
    public void doLayoutChanges(boolean fullscreen) {
        // Restore view visibilities
        if (savedLayout != null) {
            View child = playerView;

            // Walks from the player view up through each ancestor and stops at the first parent
            // that is not a View, which is the top of the window's hierarchy.
            do {
                // If the ViewGroup invisibilized any other sibling, restore them all now.
                final ViewParent myParent = child.getParent();

                if (myParent instanceof ViewGroup) {
                    final ViewGroup myParentsGroup = (ViewGroup) myParent;
                    final int siblings = myParentsGroup.getChildCount();

                    for (int i = siblings - 1; i >= 0; i--) {
                        final View sibling = myParentsGroup.getChildAt(i);

                        // Only siblings recorded on entry are touched; views added since then keep
                        // whatever visibility they have.
                        if ((sibling != child) && (savedLayout.savedVisibilities.containsKey(sibling))) {
                            sibling.setVisibility(savedLayout.savedVisibilities.get(sibling));
                        }
                    }
                }

                // Restore the saved size and padding of this view
                if (savedLayout.savedLayouts.containsKey(child)) {
                    final ViewStateSnapshot.ViewLayoutState originalState = savedLayout.savedLayouts.get(child);

                    final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();

                    layoutParams.width = originalState.width;
                    layoutParams.height = originalState.height;

                    // setLayoutParams is what makes the view apply the changed width and height.
                    child.setLayoutParams(layoutParams);

                    child.setPadding(
                            originalState.paddingLeft,
                            originalState.paddingTop,
                            originalState.paddingRight,
                            originalState.paddingBottom
                    );

                    // Padding start and padding end explicit restore (setLeft->setStart)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // On API 17 and later this follows setPadding and overrides left and right
                        // with the saved start and end, so right-to-left layouts get their
                        // original sides back.
                        child.setPaddingRelative(
                                originalState.paddingStart,
                                originalState.paddingTop,
                                originalState.paddingEnd,
                                originalState.paddingBottom
                        );
                    }
                }

                if (!(myParent instanceof View)) {
                    // No parents left
                    savedLayout = null;
                    break;
                } else {
                    // Work up the ancestor tree
                    child = (View) myParent;
                }
            } while (true);
        }

        // Example: for a player inside a LinearLayout next to a toolbar, the toolbar's VISIBLE is
        // saved and it becomes GONE. The player and then the LinearLayout are set to MATCH_PARENT
        // with no padding, and the walk continues up to the decor view.
        if (fullscreen) {
            View child = playerView;
            ViewStateSnapshot viewStateSnapshot = new ViewStateSnapshot();

            do {
                // Hide every sibling, remembering its visibility.
                final ViewParent myParent = child.getParent();

                if (myParent instanceof ViewGroup) {
                    final ViewGroup myParentsGroup = (ViewGroup) myParent;
                    final int siblings = myParentsGroup.getChildCount();

                    for (int i = siblings - 1; i >= 0; i--) {
                        final View sibling = myParentsGroup.getChildAt(i);

                        if (sibling != child) {
                            // The visibility is saved before hiding, so exiting can restore
                            // VISIBLE or INVISIBLE exactly as it was.
                            viewStateSnapshot.savedVisibilities.put(sibling, sibling.getVisibility());
                            sibling.setVisibility(View.GONE);
                        }
                    }
                }

                // Remember the original layout before changing it
                viewStateSnapshot.savedLayouts.put(child, new ViewStateSnapshot.ViewLayoutState(child));

                // Maximize the size and clear the padding
                final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();

                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                child.setLayoutParams(layoutParams);

                child.setPadding(0,0,0,0);

                // Clear padding start and padding end as well
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    child.setPaddingRelative(0,0,0,0);
                }

                if (!(myParent instanceof View)) {
                    // No parents left
                    savedLayout = viewStateSnapshot;
                    break;
                } else {
                    // Work up the ancestor tree
                    child = (View) myParent;
                }
            } while (true);
        }
    }

    public void doRotation(boolean fullscreen) {
        final Activity activity = (Activity) context;
        final Display display = activity.getWindowManager().getDefaultDisplay();
        // The display's current rotation decides which landscape orientation to lock.
        final int rotation = display.getRotation();

        if (fullscreen) {
            // Example: a display already at ROTATION_270 is locked to reverse landscape; any other
            // rotation, including ROTATION_90, gets plain landscape.
            if (rotation != Surface.ROTATION_270) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
        } else {
            // Leaving fullscreen always locks portrait; the orientation listener releases the lock
            // once the device is held upright.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void doRotationListener() {
        // If allowed, turn on "automatic rotation" detection
        if (allowRotation && orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }

        // A disallowed rotation applies only once; allow it again
        if (!allowRotation) {
            allowRotation = true;
        }
    }

    public void doSystemUiVisibility(boolean fullscreen) {
        // Passes !fullscreen because the setSystemUiHidden argument is true when the bars should
        // be shown.
        setSystemUiHidden(!fullscreen);

        // The listener that re-hides the bars is attached only below KitKat; on later versions the
        // immersive sticky flag is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // We did not use the fancy KITKAT flag
            if (fullscreen) {
                this.decorView.setOnSystemUiVisibilityChangeListener(systemUiListener);
            } else {
                this.decorView.setOnSystemUiVisibilityChangeListener(null);
            }
        }
    }

    /**
     * Despite the method name, the argument is true to show the bars and false to hide them.
     */
    public final void setSystemUiHidden(boolean shown) {
        int flags;

        if (shown) {
            flags = View.SYSTEM_UI_FLAG_VISIBLE;
        } else if (Build.VERSION.SDK_INT >= 19) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            flags = View.SYSTEM_UI_FLAG_FULLSCREEN;

            // Below KitKat, the layout flags are added only when useFullscreenLayoutFlags is set.
            if (useFullscreenLayoutFlags) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }

            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

            // Check if this platform has navigation keys on the bottom
            if (!(hasBackKey && hasHomeKey)) {
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

                if (useFullscreenLayoutFlags) {
                    flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                }
            }
        }

        // Set all our view flags
        this.decorView.setSystemUiVisibility(flags);
    }

    @Override
    public void onPause() {
        // Stops sensor updates while paused; onResume re-arms them if rotation is allowed.
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        // Re-applies the hidden bars if the player is still in fullscreen.
        hideSystemUiIfFullscreen();

        if (allowRotation) {
            // This enables the listener again, so after resuming it waits once more for the device
            // to match the current lock.
            doRotationListener();
        }
    }

    public final void hideSystemUiIfFullscreen() {
        if (fullscreen) {
            setSystemUiHidden(false);
        }
    }

    @Override
    public void onDestroy() {
        // Kill the orientation handler
        orientationListener.disable();
    }

    @Override
    public void onAllowRotationChanged(boolean allowRotation) {
        // Takes effect at the next setFullscreen or onResume, both of which consult it through
        // doRotationListener.
        this.allowRotation = allowRotation;
    }

    @Override
    public void onFullscreenExitRequested() {
        setFullscreen(false);
    }

    @Override
    public void onFullscreenRequested() {
        setFullscreen(true);
    }
}
