// Stands in for the Gemius AdOcean SDK (internal MRAID host API): AdContainerPosition, the ad container's place in dp.
package com.gemius.sdk.adocean.internal.mraid;

public final class AdContainerPosition {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public AdContainerPosition(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
