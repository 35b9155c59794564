/*
 * Keeps the Freewheel settings alongside the ad schedule, which is handed to ScheduledAd with
 * source AdSource.FW. The JSON form is the parent's JSON with those settings added under
 * "fwsettings", and copy() goes through the copy constructor.
 */
package app.ads.freewheel;

import app.ads.AbstractAd;
import app.ads.AdEntry;
import app.ads.AdSource;
import app.ads.ScheduledAd;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Config class for FW ads
 */
public class FreewheelAdConfig extends ScheduledAd {
    public final FreewheelSettings settings;

    public FreewheelAdConfig(FreewheelSettings settings, List<AdEntry> schedule) {
        super(AdSource.FW, schedule);
        this.settings = settings;
    }

    /**
     * Copy constructor for freewheel ads
     */
    public FreewheelAdConfig(FreewheelAdConfig fwAd) {
        super(fwAd);
        // The new copy points at the same settings object as the source, so changing a settings
        // field through one copy changes it for both.
        this.settings = fwAd.settings;
    }

    @Override
    public AbstractAd copy() {
        return new FreewheelAdConfig(this);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();

        // super.toJson() may return null; in that case nothing is added and null is returned.
        if (json != null) {
            try {
                // putOpt skips a null value, so when settings.toJson() fails and returns null, the
                // "fwsettings" key is simply left out.
                json.putOpt("fwsettings", settings.toJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return json;
    }
}
