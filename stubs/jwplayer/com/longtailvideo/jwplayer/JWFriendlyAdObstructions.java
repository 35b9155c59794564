// Stands in for the JW Player Android SDK (jwplayer-core): JWFriendlyAdObstructions, the app's views that may cover ads.
package com.longtailvideo.jwplayer;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class JWFriendlyAdObstructions {
    private final List<View> list = new ArrayList<>();

    public List<View> getList() {
        return list;
    }
}
