package app.web;

import com.longtailvideo.jwplayer.g.l_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Locale;

import app.ads.ResourceType;

public final class JsonHelper {
    /** Null for a null list, so callers can hand the result to putOpt. */
    public static JSONArray toJsonArray(List<? extends l_2> list) {
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (l_2 item : list) {
            array.put(item.toJson());
        }
        return array;
    }

    /** The companion's "type", or null when it is absent or not a known form. */
    public static ResourceType readResourceType(JSONObject json) {
        String type = json.optString("type", null);
        if (type == null) {
            return null;
        }
        try {
            return ResourceType.valueOf(type.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
