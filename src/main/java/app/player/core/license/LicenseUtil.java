/*
 * Resolves the license key from manifest meta-data first, then from stored preferences.
 * getLicenseKey combines the two sources. setLicenseKey writes the same preference entry that
 * getLicenseKey falls back to.
 */
package app.player.core.license;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.bridge.Prefs;

public class LicenseUtil {
    /** Reads the license key from the application's manifest meta-data. */
    public static String readManifestLicenseKey(Context context) {
        String licenseKey = "";
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // Bundle.getString yields null when the entry is absent; getLicenseKey treats that
                // like an empty key.
                licenseKey = metaData.getString("JW_LICENSE_KEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On a missing package, the empty default is returned.
            Log.e("", "Failed to load meta-data, NameNotFound: " + e.getMessage());
        }
        return licenseKey;
    }

    /** Returns the manifest key, falling back to the stored one, or an empty string. */
    public static String getLicenseKey(Context context) {
        String licenseKey = readManifestLicenseKey(context);
        if (TextUtils.isEmpty(licenseKey)) {
            licenseKey = Prefs.getPref(context, "jw-license");
        }
        // Normalizes null to an empty string, so callers never receive null.
        return TextUtils.isEmpty(licenseKey) ? "" : licenseKey;
    }

    public static void setLicenseKey(Context context, String licenseKey) {
        // Null or empty keys are ignored, so a previously stored key is kept.
        if (!TextUtils.isEmpty(licenseKey)) {
            Prefs.setPref(context, "jw-license", licenseKey);
        }
    }
}
