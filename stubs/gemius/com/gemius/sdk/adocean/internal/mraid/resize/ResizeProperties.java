// Stands in for the Gemius AdOcean SDK (internal MRAID host API): ResizeProperties, the size in dp an ad asks for.
package com.gemius.sdk.adocean.internal.mraid.resize;

public final class ResizeProperties {
    public final int width;
    public final int height;

    public ResizeProperties(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
