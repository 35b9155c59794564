/*
 * Builds a user-agent string from the app's version name, the Android release, the device model
 * and a build identifier, ending with the fixed ExoPlayer library version.
 */
package app.player.exo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class SdkUserAgent {

    private static final String SDK_VERSION = "2.10.6";

    public static String getUserAgent(Context context) {
        String versionName;
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives "?" as the version instead of an exception.
            versionName = "?";
        }

        String osVersion;
        // From API 23 the device's build identifier is used; older devices use the release string
        // in its place.
        if (Build.VERSION.SDK_INT > 22) {
            osVersion = Build.ID;
        } else {
            osVersion = Build.VERSION.RELEASE;
        }

        // On API 22 and below, the release string appears twice: once after "Android" and once
        // after "Build/".
        return "JW Player SDK for Android/" + versionName + " (Linux; Android "
                + Build.VERSION.RELEASE + "; " +
                Build.MODEL + " Build/" + osVersion + ")"
                + " ExoPlayerLib/" + SDK_VERSION;
    }
}
