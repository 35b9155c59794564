/*
 * Holds one ad break, with an optional id and item index plus a break id and time offset, and
 * round-trips it through JSON under the keys id, item, breakid and timeoffset.
 */
package app.ads;

import com.longtailvideo.jwplayer.g.l_2;

import org.json.JSONException;
import org.json.JSONObject;

public class VmapAdBreak implements l_2 {
    public String breakId;
    public String timeOffset;
    public String id;
    public Integer item;

    public VmapAdBreak(String id, Integer item, String breakId, String timeOffset) {
        this.id = id;
        this.item = item;
        this.breakId = breakId;
        this.timeOffset = timeOffset;
    }

    /**
     * A missing breakid or timeoffset makes getString throw JSONException to the caller, while id
     * and item may be absent and stay null.
     */
    public static VmapAdBreak parseJson(JSONObject object) throws JSONException {
        String id = object.optString("id", null);
        Integer item = null;
        if (object.has("item")) {
            item = object.getInt("item");
        }
        String breakId = object.getString("breakid");
        String timeOffset = object.getString("timeoffset");
        return new VmapAdBreak(id, item, breakId, timeOffset);
    }

    public static VmapAdBreak parseJson(String jsonString) throws JSONException {
        return parseJson(new JSONObject(jsonString));
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("id", id);
            // putOpt leaves null fields out, so an absent id or item stays absent after a round
            // trip.
            json.putOpt("item", item);
            json.putOpt("breakid", breakId);
            json.putOpt("timeoffset", timeOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
