// Stand-in for the Gemius AdOcean SDK (an ad service that can't be reached): a banner view that
// loads nothing and tells its listener that no ad is available.
package com.gemius.sdk.adocean;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BillboardAd extends FrameLayout {
    private String placementId;
    private AdStateListener listener;

    public BillboardAd(Context context) {
        super(context);
    }

    public BillboardAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdStateListener(AdStateListener listener) {
        this.listener = listener;
    }

    /** No ad server is reachable: the answer is always "no ad", posted like a network reply. */
    public void load() {
        post(() -> {
            if (listener != null) listener.onAdReady(false);
        });
    }
}
