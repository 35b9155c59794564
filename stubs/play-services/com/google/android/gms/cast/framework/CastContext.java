// Stands in for the Cast framework (play-services-cast-framework): CastContext.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The process-wide cast entry point. The first call reads the OptionsProvider class named in the
 * manifest meta-data, creates it and keeps its CastOptions; without that meta-data it throws.
 */
public final class CastContext {

    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext instance;

    private final CastOptions castOptions;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    /**
     * Any thread may call this, unlike the Cast framework, which throws IllegalStateException off
     * the main thread.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            // Only getCastOptions is asked of the provider; the Cast framework also calls
            // getAdditionalSessionProviders.
            instance = new CastContext(readOptionsProvider(app).getCastOptions(app));
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    private static OptionsProvider readOptionsProvider(Context app) {
        String name = null;
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) name = info.metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (name == null) {
            throw new IllegalStateException("The OptionsProvider class must be named in the manifest"
                    + " meta-data " + OPTIONS_PROVIDER_CLASS_NAME_KEY);
        }
        try {
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create OptionsProvider " + name, e);
        }
    }
}
