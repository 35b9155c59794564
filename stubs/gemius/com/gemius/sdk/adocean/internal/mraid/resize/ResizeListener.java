// Stands in for the Gemius AdOcean SDK (internal MRAID host API): ResizeListener, told how a resize ended.
package com.gemius.sdk.adocean.internal.mraid.resize;

public interface ResizeListener {
    void onResized();

    void onResizeFailed(String reason);
}
