package app.media.sdk.web;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HeaderParser {
    /** The HTTP headers the web core passes as a JSON object; none for null, empty or unreadable text. */
    public static Map<String, String> parse(String headers) {
        Map<String, String> parsed = new HashMap<>();
        if (headers == null || headers.isEmpty()) {
            return parsed;
        }
        try {
            JSONObject json = new JSONObject(headers);
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String name = names.next();
                parsed.put(name, json.getString(name));
            }
        } catch (JSONException e) {
            parsed.clear();
        }
        return parsed;
    }
}
