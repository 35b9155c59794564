package app.player.sdk.util;

import android.util.Log;

/** The player's optional parts, present when their library is on the class path. */
public enum OptionalModule {
    IMA("com.google.ads.interactivemedia.v3.api.ImaSdkFactory"),
    FREEWHEEL("com.longtailvideo.jwplayer.freewheel.FwController"),
    CHROMECAST("com.google.android.gms.cast.framework.CastContext");

    public final String className;

    OptionalModule(String className) {
        this.className = className;
    }

    /** warn: log when the module is missing. */
    public final boolean isPresent(boolean warn) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            if (warn) {
                Log.w("OptionalModule", name() + " is not included: " + className);
            }
            return false;
        }
    }
}
