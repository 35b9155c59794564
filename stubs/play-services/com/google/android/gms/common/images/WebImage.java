// Stands in for Play services base (play-services-base): WebImage.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {

    private final Uri url;

    public WebImage(Uri url) {
        if (url == null) throw new IllegalArgumentException("url cannot be null");
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
