/*
 * Models one ad break with an optional type, offset and VMAP part and converts it to and from
 * JSON; listFromJson builds a list by calling parseJson on each array element.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBreak implements com.longtailvideo.jwplayer.g.l_2 {

    public String type;
    public String offset;
    public VmapAdBreak vmap;

    public AdBreak(String type, String offset, VmapAdBreak vmap) {
        this.type = type;
        this.offset = offset;
        this.vmap = vmap;
    }

    public static List<AdBreak> listFromJson(JSONArray json) {
        List<AdBreak> result = new ArrayList<>();
        // An element that fails to parse is logged and skipped, so the returned list holds only
        // the elements that parsed.
        for (int i = 0; i < json.length(); i++) {
            try {
                result.add(AdBreak.parseJson(json.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * type and offset are optional. A present vmap must be a string, which is handed to
     * VmapAdBreak.parseJson.
     */
    public static AdBreak parseJson(JSONObject json) throws JSONException {
        String type = json.optString("type", null);
        String offset = json.optString("offset", null);
        VmapAdBreak vmap = json.has("vmap") ? VmapAdBreak.parseJson(json.getString("vmap")) : null;
        return new AdBreak(type, offset, vmap);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // putOpt leaves out a null type or offset, so absent values stay absent instead of
            // being written as JSON null.
            json.putOpt("type", type);
            json.putOpt("offset", offset);
            if (vmap != null) {
                json.put("vmap", vmap.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
