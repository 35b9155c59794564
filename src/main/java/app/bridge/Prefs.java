/*
 * Reads and writes strings in the private SharedPreferences file jw-prefs. Missing keys read as
 * empty, and apply() writes asynchronously.
 */
package app.bridge;

import android.content.Context;

public final class Prefs {
    public static String getPref(Context context, String key) {
        return context.getSharedPreferences("jw-prefs", 0).getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        context.getSharedPreferences("jw-prefs", 0).edit().putString(key, value).apply();
    }
}
