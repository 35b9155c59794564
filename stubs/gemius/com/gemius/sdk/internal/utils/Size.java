// Stands in for the Gemius AdOcean SDK (internal utilities): Size.
package com.gemius.sdk.internal.utils;

public final class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
