/*
 * Describes one playable media source of a playlist item: its URL, optional label, default flag,
 * media type and request headers. parseJson needs a "file" key and resolves the type from the
 * "type" value, falling back to the file's extension, with both paths going through
 * typeAsMediaType. toJson writes the same keys back with the type in lower case. The copy
 * constructor and cloneList give each copy its own header map.
 */
package app.playlist;

import com.longtailvideo.jwplayer.g.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing a source derived from the playlist.
 */
public class PlaylistSource implements l_2 {
    public String file;
    public String label;
    public boolean isDefault;
    public MediaType type;
    /**
     * Null when the JSON had no "httpheaders" key; copies keep null rather than an empty map.
     */
    public Map<String, String> httpHeaders;
    
    public PlaylistSource() {
    }
    
    public PlaylistSource(String file, String label, boolean isDefault, MediaType type, Map<String, String> httpHeaders) {
        super();
        this.file = file;
        this.label = label;
        this.isDefault = isDefault;
        this.type = type;
        this.httpHeaders = httpHeaders;
    }
    
    public PlaylistSource(PlaylistSource other) {
        this.file = other.file;
        this.label = other.label;
        this.isDefault = other.isDefault;
        this.type = other.type;
        
        Map<String, String> clonedHttpHeaders = null;
        if (other.getHttpHeaders() != null) {
            clonedHttpHeaders = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : other.getHttpHeaders().entrySet()) {
                clonedHttpHeaders.put(entry.getKey(), entry.getValue());
            }
        }
        this.httpHeaders = clonedHttpHeaders;
    }
    
    /**
     * Returns null for null input, otherwise one copy per source, in the same order.
     */
    public static List<PlaylistSource> cloneList(List<PlaylistSource> listToClone) {
        if (listToClone == null) {
            return null;
        }
        
        List<PlaylistSource> clonedList = new ArrayList<PlaylistSource>();
        
        for (PlaylistSource source: listToClone) {
            clonedList.add(new PlaylistSource(source));
        }
        
        return clonedList;
    }

    public static PlaylistSource parseJson(String json) throws JSONException {
        return parseJson(new JSONObject(json));
    }

    /**
     * getString makes "file" mandatory: a missing key throws JSONException, which also fails the
     * enclosing playlist item. A "type" that names no known format falls back to the extension, so
     * type "video/mp4" with file "clip.mp4" gives MP4; if neither resolves, type is null.
     */
    public static PlaylistSource parseJson(final JSONObject jsonObject) throws JSONException {
        String file = jsonObject.getString("file");
        String label = jsonObject.optString("label", null);
        boolean isDefault = jsonObject.optBoolean("default", false);
        MediaType type;
        if (jsonObject.has("type")) {
            type = typeAsMediaType(jsonObject.getString("type").toUpperCase(Locale.US));
            if (type == null) {
                //parse by file extension
                type = parseTypeFromFile(file);
            }
        } else {
            //parse by file extension
            type = parseTypeFromFile(file);
        }
        Map<String, String> httpHeaders = null;
        if (jsonObject.has("httpheaders")) {
            httpHeaders = new HashMap<String, String>();
            JSONObject httpHeadersObject = jsonObject.getJSONObject("httpheaders");
            Iterator<String> it = httpHeadersObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                httpHeaders.put(key, httpHeadersObject.getString(key));
            }
        }

        return new PlaylistSource(file, label, isDefault, type, httpHeaders);
    }

    /**
     * Tries to detect media type from the file name extension
     * @param filePath file name to detect type from
     * @return the MediaType matching the file name extension, or null if there is none
     */
    public static MediaType parseTypeFromFile(String filePath) {
        // The greedy [^?#]+ stops before any query or fragment and backtracks to the last dot.
        // "a.b/v.mp4?x=1" gives "mp4". "host.com/path" gives "com", which matches no type, so null
        // comes back.
        final String REGEX = "^[^?#]+\\.([a-zA-Z0-9_]+)";
        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(filePath);
        if (matcher.find()) {
            String ext = matcher.group(1);
            return typeAsMediaType(ext.toUpperCase());
        }
        return null;
    }
    
    /**
     * Tries to find matching {@link MediaType} by given type name string
     * @param typeName type name to look up
     * @return matching {@link MediaType} or null, if no match with the typeName.
     */
    public static MediaType typeAsMediaType(String typeName) {
        // These names are checked before the enum loop, so "m3u8" maps to HLS rather than the
        // deprecated M3U8, and a file "live.m3u8" gives HLS. Any other name must equal a constant
        // name, ignoring case, or null is returned.
        if ("m3u8".equalsIgnoreCase(typeName) ||
            "application/x-mpegurl".equalsIgnoreCase(typeName)) {
            return MediaType.HLS;
        }
        MediaType[] types = MediaType.values();

        for (final MediaType element : types) {
            if (element.name().equalsIgnoreCase(typeName)) {
                return element;
            }
        }
        return null;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("file", file);
            jsonObject.putOpt("label", label);
            jsonObject.put("default", isDefault);
            // The lowercased constant name, MPD as "mpd", maps back through typeAsMediaType; an
            // M3U8 value is written as "m3u8" and so reads back as HLS.
            jsonObject.putOpt("type", type != null ? type.toString().toLowerCase(Locale.US) : null);

            if (httpHeaders != null) {
                jsonObject.put("httpheaders", new JSONObject(httpHeaders));
            } else {
                jsonObject.put("httpheaders", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getFile() {
        return file;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }
    
    public MediaType getType() {
        return type;
    }
}
