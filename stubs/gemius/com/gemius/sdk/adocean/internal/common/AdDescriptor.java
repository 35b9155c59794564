// Stands in for the Gemius AdOcean SDK (internal MRAID host API): AdDescriptor, which ad a view shows.
package com.gemius.sdk.adocean.internal.common;

public final class AdDescriptor {
    public final String placementId;

    public AdDescriptor(String placementId) {
        this.placementId = placementId;
    }
}
