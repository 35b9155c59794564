/*
 * Holds the Freewheel network, server, profile, section and media IDs plus an optional map of
 * custom parameters, and writes them into one flat JSONObject. The fields are public and mutable,
 * and custom parameters are set after construction.
 */
package app.ads.freewheel;

import com.longtailvideo.jwplayer.g.l_2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Config class for FW settings
 */
public final class FreewheelSettings implements l_2 {

    public Integer networkId;
    public String serverId;
    public String profileId;
    public String sectionId;
    public String mediaId;
    public Map<String, String> customParams;

    public FreewheelSettings(Integer networkId, String serverId, String profileId, String sectionId, String mediaId) {
        this.networkId = networkId;
        this.serverId = serverId;
        this.profileId = profileId;
        this.sectionId = sectionId;
        this.mediaId = mediaId;
    }

    public final void setCustomParams(Map<String, String> customParams) {
        this.customParams = customParams;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject returned = new JSONObject();

        try {
            // In org.json, put with a null value removes the key, so any ID left null is absent
            // from the output rather than written as null.
            returned.put("networkid", networkId);
            returned.put("serverid", serverId);
            returned.put("profileid", profileId);
            returned.put("sectionid", sectionId);
            returned.put("mediaid", mediaId);

            // The custom map is nested as its own object under "custom"; if no map was set, that
            // key does not appear.
            if (customParams != null)
                returned.put("custom", new JSONObject(customParams));
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns null rather than a partly filled object; FreewheelAdConfig's putOpt then
            // leaves the settings out entirely.
            return null;
        }

        return returned;
    }
}
