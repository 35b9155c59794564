// Stands in for the Gemius AdOcean SDK (internal utilities): SDKLog, the SDK's own log.
package com.gemius.sdk.internal.log;

import android.util.Log;

public final class SDKLog {
    public static void i(String message, Throwable error) {
        Log.i("AdOcean", message, error);
    }
}
