package app.player.sdk.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The screen's size class, as the analytics report it. */
public final class ScreenInfo {
    public static DisplayMetrics measure(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    /** "tablet" from a smallest width of 600 dp on, else "phone". */
    public static String classify(DisplayMetrics metrics) {
        float smallestDp = Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density;
        return smallestDp >= 600 ? "tablet" : "phone";
    }
}
