// Stand-in for the Gemius AdOcean SDK (an ad service that can't be reached): what an ad view reports.
package com.gemius.sdk.adocean;

public interface AdStateListener {
    void onAdReady(boolean available);

    void onContentReady();

    void onAdClosed();

    void onFail(Throwable error);
}
