// Stands in for Play services base (play-services-base): GoogleApiAvailability.
package com.google.android.gms.common;

import android.content.Context;

/**
 * This host has no Google Play services, so every check answers SERVICE_MISSING.
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
