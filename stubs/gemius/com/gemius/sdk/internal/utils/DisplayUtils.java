// Stands in for the Gemius AdOcean SDK (internal utilities): DisplayUtils, the display size the app may use.
package com.gemius.sdk.internal.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class DisplayUtils {
    public enum Unit {
        PX, DP
    }

    public static Size getAppAvailableDisplaySize(View view, Unit unit) {
        return getAppAvailableDisplaySize(view.getContext(), unit);
    }

    public static Size getAppAvailableDisplaySize(Context context, Unit unit) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (unit == Unit.DP) {
            return new Size(Math.round(metrics.widthPixels / metrics.density), Math.round(metrics.heightPixels / metrics.density));
        }
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
