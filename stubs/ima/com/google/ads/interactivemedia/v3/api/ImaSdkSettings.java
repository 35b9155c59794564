// Stands in for the Google IMA SDK (interactivemedia): ImaSdkSettings, the SDK-wide settings of an ads request.
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkSettings {
    private boolean autoPlayAdBreaks = true;

    public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
        this.autoPlayAdBreaks = autoPlayAdBreaks;
    }

    public boolean getAutoPlayAdBreaks() {
        return autoPlayAdBreaks;
    }
}
