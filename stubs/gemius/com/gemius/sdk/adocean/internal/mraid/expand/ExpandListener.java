// Stands in for the Gemius AdOcean SDK (internal MRAID host API): ExpandListener, told how an expand ended.
package com.gemius.sdk.adocean.internal.mraid.expand;

public interface ExpandListener {
    void onExpanded();

    void onExpandFailed(String reason);
}
