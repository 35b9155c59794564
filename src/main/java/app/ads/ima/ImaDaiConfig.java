/*
 * Wraps ImaDaiSettings as an ad of source IMA_DAI and nests the settings' own JSON under
 * "imaDaiSettings" in the parent's JSON. Copies share one settings object, so changes to it show
 * in every copy.
 */
package app.ads.ima;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AbstractAd;
import app.ads.AdSource;

public class ImaDaiConfig extends AbstractAd {
    public ImaDaiSettings settings;

    public ImaDaiConfig(ImaDaiSettings settings) {
        super(AdSource.IMA_DAI);
        this.settings = settings;
    }

    public ImaDaiConfig(ImaDaiConfig toCopy) {
        super(toCopy);
        this.settings = toCopy.settings;
    }

    @Override
    public AbstractAd copy() {
        return new ImaDaiConfig(this);
    }

    public ImaDaiSettings getImaDaiSettings() {
        return settings;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // A null parent JSON or null settings returns the parent result unchanged.
            if (json != null && settings != null) {
                json.put("imaDaiSettings", settings.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
