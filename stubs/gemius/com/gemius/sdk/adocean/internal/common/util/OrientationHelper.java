// Stands in for the Gemius AdOcean SDK (internal MRAID host API): OrientationHelper, the requested orientation for an ad's orientation properties.
package com.gemius.sdk.adocean.internal.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.gemius.sdk.adocean.internal.mraid.OrientationProperties;

public final class OrientationHelper {
    public static int getNewOrientation(OrientationProperties properties, Context context) {
        if (properties.forceOrientation == OrientationProperties.ForceOrientation.PORTRAIT) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        if (properties.forceOrientation == OrientationProperties.ForceOrientation.LANDSCAPE) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        if (!properties.allowOrientationChange) {
            return ActivityInfo.SCREEN_ORIENTATION_LOCKED;
        }
        return context instanceof Activity ? ((Activity) context).getRequestedOrientation()
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
