// Stands in for the Google IMA SDK (interactivemedia): AdsLoader. No ad server can be reached here, so every stream request fails and its error listeners are told.
package com.google.ads.interactivemedia.v3.api;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsLoader {
    /** Told when ads have loaded, which never happens here. */
    public interface AdsLoadedListener {
    }

    private final CopyOnWriteArrayList<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AdsLoadedListener> loadedListeners = new CopyOnWriteArrayList<>();
    private boolean contentComplete;

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.remove(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void removeAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.remove(listener);
    }

    public void requestStream(StreamRequest request) {
        String message = request == null ? "no stream request" : "the ad server cannot be reached";
        for (AdErrorEvent.AdErrorListener listener : errorListeners) {
            listener.onAdError(new AdErrorEvent(message));
        }
    }

    /** The content has ended: post-roll ads would be due now. */
    public void contentComplete() {
        contentComplete = true;
    }

    public boolean isContentComplete() {
        return contentComplete;
    }
}
