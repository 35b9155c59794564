/*
 * Models one text track, a file reference with a TrackKind, label and default flag, and compares
 * tracks by value across all four fields in equals and hashCode. Static helpers copy track lists
 * and read them from JSON, where listFromJson hands each entry to parseJson, and toJson writes the
 * kind in lowercase so parseJson's upper-cased match reads it again.
 */
package app.text;

import com.longtailvideo.jwplayer.g.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextTrack implements l_2 {
    public String file;
    public TrackKind kind;
    public String label;
    public Boolean isDefault;

    static {
        TrackKind defaultKind = TrackKind.CAPTIONS;
    }

    public TextTrack() {
    }

    public TextTrack(String file, TrackKind kind, String label, Boolean isDefault) {
        this.file = file;
        this.kind = kind;
        this.label = label;
        this.isDefault = isDefault;
    }

    /**
     * Returns null for null input; otherwise copies each track through the copy constructor, so
     * changing a field on a copy leaves the originals untouched.
     */
    public static List<TextTrack> cloneList(List<TextTrack> tracksToClone) {
        if (tracksToClone == null) {
            return null;
        }

        List<TextTrack> newList = new ArrayList<>();

        for (TextTrack track : tracksToClone) {
            newList.add(new TextTrack(track));
        }

        return newList;
    }

    /**
     * Returns null for a null array; entries that are not objects are logged and skipped, and an
     * empty array gives an empty list.
     */
    public static List<TextTrack> listFromJson(JSONArray jsonTracksArray) {
        ArrayList<TextTrack> tracksList = null;
        if (jsonTracksArray != null) {
            tracksList = new ArrayList<>();
            for (int i = 0; i < jsonTracksArray.length(); i++) {

                TextTrack track;
                try {
                    track = parseJson(jsonTracksArray.getJSONObject(i));
                    tracksList.add(track);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return tracksList;
    }

    /**
     * Reads the text as an object with a "tracks" array first and falls back to a bare array only
     * when it is not an object. Example: "[{...}]" parses as an array, while "{}" has no tracks
     * array and returns null, as does text that is neither.
     */
    public static List<TextTrack> listFromJson(String tracks) {
        JSONArray array = null;
        JSONObject dataObject = null;
        try {
            dataObject = new JSONObject(tracks);
            array = dataObject.optJSONArray("tracks");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (dataObject == null) {
            try {
                array = new JSONArray(tracks);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return listFromJson(array);
    }

    /**
     * The "id" key is read before "file", so id wins when both exist, and a kind that matches no
     * TrackKind name leaves kind null instead of throwing.
     */
    public static TextTrack parseJson(JSONObject object) throws JSONException {
        String file = object.optString("id", null);
        if (file == null) {
            file = object.optString("file", null);
        }

        TrackKind kind = null;
        if (object.has("kind")) {
            // Locale.US keeps the match independent of the device locale, so "captions" still
            // becomes CAPTIONS where the default locale upper-cases i differently.
            String captionKind = object.getString("kind").toUpperCase(Locale.US);

            for (TrackKind trackKind : TrackKind.values()) {
                if (trackKind.name().equals(captionKind)) {
                    kind = TrackKind.valueOf(captionKind);
                    break;
                }
            }
        }

        String label = object.optString("label", null);

        // Parsed tracks always get a non-null isDefault, false when missing, while the no-arg
        // constructor leaves it null, and equals treats null and false as different.
        boolean mDefault = object.optBoolean("default", false);
        return new TextTrack(file, kind, label, mDefault);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TextTrack) {
            TextTrack other = (TextTrack) o;
            boolean defaultEquality = isDefault == null ? other.isDefault == null : isDefault.equals(other.isDefault);
            boolean labelEquality = label == null ? other.label == null : label.equals(other.label);
            boolean fileEquality = file == null ? other.file == null : file.equals(other.file);
            boolean kindEquality = kind == null ? other.kind == null : kind.equals(other.kind);

            return defaultEquality &&
                    labelEquality &&
                    fileEquality &&
                    kindEquality;
        } else {
            return false;
        }
    }

    public String getFile() {
        return file;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields as equals, starting at 77 and multiplying by 11 per step with
        // 0 for nulls, so tracks that are equal hash alike.
        int hash = 77 + ((file == null) ? 0 : file.hashCode());
        hash = hash * 11 + ((label == null) ? 0 : label.hashCode());
        hash = hash * 11 + ((isDefault == null) ? 0 : isDefault.hashCode());
        hash = hash * 11 + ((kind == null) ? 0 : kind.hashCode());
        return hash;
    }

    public void setDefault(boolean mDefault) {
        this.isDefault = mDefault;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setKind(TrackKind kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("file", file);
            json.putOpt("kind", kind != null ? kind.toString().toLowerCase(Locale.US) : null);
            json.putOpt("label", label);
            json.putOpt("default", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public TextTrack(TextTrack toCopy) {
        this(toCopy.file, toCopy.kind, toCopy.label, toCopy.isDefault);
    }

}
