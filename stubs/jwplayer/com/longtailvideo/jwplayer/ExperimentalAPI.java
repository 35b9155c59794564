// Stands in for the JW Player Android SDK (jwplayer-core): ExperimentalAPI, whose friendly-obstruction list the ad controllers still read.
package com.longtailvideo.jwplayer;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ExperimentalAPI {
    public final List<View> a = new ArrayList<>();
}
