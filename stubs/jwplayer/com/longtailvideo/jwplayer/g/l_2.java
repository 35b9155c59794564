// Stands in for the JW Player Android SDK (jwplayer-core): the interface of models written back into the setup JSON.
package com.longtailvideo.jwplayer.g;

import org.json.JSONObject;

public interface l_2 {
    JSONObject toJson();
}
