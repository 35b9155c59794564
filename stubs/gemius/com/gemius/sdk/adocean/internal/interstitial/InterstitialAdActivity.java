// Stands in for the Gemius AdOcean SDK (internal MRAID host API): InterstitialAdActivity, the screen a full-screen ad runs in.
package com.gemius.sdk.adocean.internal.interstitial;

import android.app.Activity;

public class InterstitialAdActivity extends Activity {
    private boolean closeButtonHidden;

    public void hideCloseButton(boolean hide) {
        closeButtonHidden = hide;
    }

    public boolean isCloseButtonHidden() {
        return closeButtonHidden;
    }
}
