/*
 * Holds one audio rendition's name, language, group id and two flags, and maps it to and from JSON
 * with lowercase keys such as groupid and defaulttrack. parseJson reads a whole list from the
 * "tracks" array of a wrapper object, while toJson writes one track with no wrapper, so toJson
 * results must be placed in a "tracks" array to be read back.
 */
package app.audio;

import com.longtailvideo.jwplayer.g.l_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioTrack implements l_2 {
    public String name;
    public String language;
    public String groupId;
    public boolean defaultTrack;
    public boolean autoSelect;

    public AudioTrack() {
    }

    public AudioTrack(String name, String language, String groupId, boolean defaultTrack, boolean autoSelect) {
        this.name = name;
        this.language = language;
        this.groupId = groupId;
        this.defaultTrack = defaultTrack;
        this.autoSelect = autoSelect;
    }

    /**
     * Never returns null: a missing or non-array "tracks" gives an empty list, and an entry that
     * is not an object is logged and skipped, so the list can be shorter than the array.
     */
    public static List<AudioTrack> parseJson(JSONObject object) {
        ArrayList<AudioTrack> list = new ArrayList<>();

        JSONArray array = object.optJSONArray("tracks");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject item = array.getJSONObject(i);
                    // optString without a fallback turns a missing key into an empty string, so
                    // parsed names, languages and group ids are never null.
                    String name = item.optString("name");
                    String language = item.optString("language");
                    String groupId = item.optString("groupid");
                    boolean defaultTrack = item.optBoolean("defaulttrack", false);
                    boolean autoselect = item.optBoolean("autoselect", false);
                    AudioTrack track = new AudioTrack(name, language, groupId, defaultTrack, autoselect);
                    list.add(track);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        return list;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public void setDefaultTrack(boolean defaultTrack) {
        this.defaultTrack = defaultTrack;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("name", name);
            json.putOpt("language", language);
            json.putOpt("groupid", groupId);
            // The flags are primitives, so they are always written; the strings are left out by
            // putOpt when null.
            json.putOpt("defaulttrack", defaultTrack);
            json.putOpt("autoselect", autoSelect);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
