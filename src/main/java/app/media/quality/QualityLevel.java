/*
 * Represents one selectable video quality, with -1 marking unknown numbers, and converts it to and
 * from JSON. fromJson routes an "Auto" label to the factory's auto level and anything else to an
 * indexed level, and parseJson applies it to each element of a "levels" array. isAuto decides how
 * toString labels a level and how compareTo sorts it, placing auto levels after the rest.
 */
package app.media.quality;

import com.longtailvideo.jwplayer.g.l_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QualityLevel implements l_2, Comparable<QualityLevel> {
    /**
     * All numeric fields use -1 for unknown; isAuto tests playlistPosition and trackIndex against
     * it.
     */
    public int        bitrate          = -1;
    public int        height           = -1;
    public int        width            = -1;
    public String     label;
    public int        playlistPosition = -1;
    public int        trackIndex       = -1;

    public QualityLevel(int width, int height, int bitrate, String label, int playlistPosition,
                 int trackIndex) {
        this.bitrate = bitrate;
        this.height = height;
        this.label = label;
        this.playlistPosition = playlistPosition;
        this.trackIndex = trackIndex;
        this.width = width;
    }

    public static QualityLevel fromJson(JSONObject json) {
        try {
            // optString without a default gives "" for a missing label, so the equals check below
            // never sees null.
            String label = json.optString("label");
            int bitrate = json.has("bitrate") ? json.getInt("bitrate") : -1;
            int width = json.has("width") ? json.getInt("width") : -1;
            int height = json.has("height") ? json.getInt("height") : -1;
            int trackIndex = json.optInt("index", -1);
            if (label.equals("Auto")) {
                return QualityLevelFactory.constructAutoQualityLevel();
            } else {
                // Non-auto levels get playlistPosition -1, so
                // {"label":"720p","height":720,"bitrate":2500000,"index":2} becomes width -1,
                // height 720, trackIndex 2.
                return QualityLevelFactory.constructSimpleQualityLevelIndex(width, height, bitrate,
                        label, trackIndex);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the "levels" array into a list of quality levels. Any errors null.
     */
    public static List<QualityLevel> parseJson(JSONObject json) {
        List<QualityLevel> levels = new ArrayList<QualityLevel>();
        // A missing "levels" array gives an empty list; an element that is not an object discards
        // all levels and returns null.
        JSONArray jsonLevels = json.optJSONArray("levels");
        if (null != jsonLevels) {
            for (int i = 0; i < jsonLevels.length(); i++) {
                try {
                    levels.add(QualityLevel.fromJson(jsonLevels.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        return levels;
    }

    public final String kbpsLabel() {
        // Integer division truncates: 2500000 gives "2500 kbps", and any bitrate below 1000 gives
        // "0 kbps".
        return this.bitrate /1000 + " kbps";
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public int getHeight() {
        return this.height;
    }

    public int getPlaylistPosition() {
        return this.playlistPosition;
    }

    public int getTrackIndex() {
        return this.trackIndex;
    }

    public int getWidth() {
        return this.width;
    }

    public void setPlaylistPosition(int playlistPosition) {
        this.playlistPosition = playlistPosition;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // The label comes from toString, so a level without one is written with its derived
            // text, e.g. "480p (2000 kbps)".
            json.putOpt("label", this.toString());
            json.putOpt("bitrate", bitrate);
            json.putOpt("height", height);
            json.putOpt("width", width);
            json.putOpt("index", trackIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Whether this level stands for automatic quality selection.
     */
    public final boolean isAuto() {
        // Levels from fromJson have playlistPosition -1, so one with "index" 0 or with no index at
        // all counts as auto here.
        return ((this.playlistPosition < 0 && trackIndex == -1) ||
                (trackIndex == 0 && playlistPosition == -1));
    }

    /**
     * E.g. Auto, 480p (2000 kbps)
     */
    @Override
    public String toString() {
        // An explicit label always wins; without one, height 480 and bitrate 2000000 give "480p
        // (2000 kbps)", while height 0 gives just "2000 kbps".
        if (label == null && this.isAuto()) {
            return "Auto";
        } else if (null != label) {
            return label;
        } else if (height > 0) {
            return height + "p" + " (" + this.kbpsLabel() + ")";
        } else {
            return this.kbpsLabel();
        }
    }

    /**
     * Auto levels sort last, the others by bitrate.
     */
    @Override
    public int compareTo(QualityLevel obj) {
        if (this.isAuto()) {
            return 1;
        } else if (obj.isAuto()) {
            return -1;
        }

        // Integer.compareTo orders by bitrate ascending, e.g. 800000 sorts before 2000000.
        Integer bitrate = this.bitrate;
        Integer objBitrate = obj.getBitrate();
        return bitrate.compareTo(objBitrate);
    }
}
