// Stands in for the Cast framework (play-services-cast-framework): CastButtonFactory.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    /**
     * Cast devices are found through Play services, which this host lacks: there is no route to
     * attach, so the button stays as laid out. A null button is ignored.
     */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        if (context == null) throw new IllegalArgumentException("context cannot be null");
    }
}
