// Stands in for the Cast framework (play-services-cast-framework): OptionsProvider.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/**
 * Named in the manifest meta-data OPTIONS_PROVIDER_CLASS_NAME; CastContext creates it by name.
 */
public interface OptionsProvider {

    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
