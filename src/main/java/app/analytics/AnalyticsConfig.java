package app.analytics;

import com.longtailvideo.jwplayer.g.l_2;

import org.json.JSONException;
import org.json.JSONObject;

/** The values handed to the player core's analytics script with the setup. */
public final class AnalyticsConfig implements l_2 {
    public final JSONObject values;
    /** The player script the web player reported ready with. */
    public String playerScript;

    public AnalyticsConfig(JSONObject values) {
        this.values = values;
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject(values.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
