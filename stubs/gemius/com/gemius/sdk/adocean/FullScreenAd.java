// Stand-in for the Gemius AdOcean SDK (an ad service that can't be reached): an interstitial
// that has nothing to show.
package com.gemius.sdk.adocean;

import android.content.Context;
import android.util.Log;

public class FullScreenAd {
    private final String placementId;

    public FullScreenAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Opens nothing: no ad can be fetched for the placement. */
    public void open() {
        Log.i("FullScreenAd", "no ad for placement " + placementId);
    }
}
