// Stands in for the Gemius AdOcean SDK (internal MRAID host API): OrientationProperties, the ad's MRAID orientation request.
package com.gemius.sdk.adocean.internal.mraid;

public final class OrientationProperties {
    public enum ForceOrientation {
        PORTRAIT, LANDSCAPE, NONE
    }

    public final boolean allowOrientationChange;
    public final ForceOrientation forceOrientation;

    public OrientationProperties(boolean allowOrientationChange, ForceOrientation forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }
}
