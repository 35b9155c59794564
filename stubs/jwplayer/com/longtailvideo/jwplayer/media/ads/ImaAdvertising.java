// Stands in for the JW Player Android SDK (jwplayer-ima): IMA advertising with its own SDK settings.
package com.longtailvideo.jwplayer.media.ads;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public interface ImaAdvertising {
    ImaSdkSettings getImaSdkSettings();
}
