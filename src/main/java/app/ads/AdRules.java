/*
 * Holds an ad's frequency rules, all optional, and converts them to and from JSON through a
 * builder. parseJson fills the builder with each key that is present and leaves missing ones null,
 * and toJson writes only the non-null fields back under the same keys, so a parsed object
 * round-trips.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRules implements com.longtailvideo.jwplayer.g.l_2 {

    public Integer timeBetweenAds;
    public Integer frequency;
    public String startOnSeek;
    public Integer startOn;

    public AdRules(AdRulesBuilder builder) {
        this.startOn = builder.startOn;
        this.frequency = builder.frequency;
        this.timeBetweenAds = builder.timeBetweenAds;
        this.startOnSeek = builder.startOnSeek;
    }

    public static AdRules parseJson(JSONObject json) throws JSONException {
        AdRulesBuilder adRulesBuilder = new AdRulesBuilder();
        // has() guards each getInt so a missing key becomes null instead of throwing; a present
        // key holding a non-integer still throws JSONException, which AdParser logs before leaving
        // the rules null.
        adRulesBuilder.startOn(json.has("startOn") ? json.getInt("startOn") : null);
        adRulesBuilder.frequency(json.has("frequency") ? json.getInt("frequency") : null);
        adRulesBuilder.timeBetweenAds(json.has("timeBetweenAds") ? json.getInt("timeBetweenAds") : null);
        adRulesBuilder.startOnSeek(json.optString("startOnSeek", null));
        return adRulesBuilder.build();
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt drops null fields, e.g. rules with only frequency 3 serialize as
            // {"frequency":3}.
            json.putOpt("startOn", startOn);
            json.putOpt("frequency", frequency);
            json.putOpt("timeBetweenAds", timeBetweenAds);
            json.putOpt("startOnSeek", startOnSeek);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Mutable builder whose fields the AdRules constructor copies unchanged; unset fields stay
     * null.
     */
    public static class AdRulesBuilder {

        public Integer timeBetweenAds;
        public Integer frequency;
        public String startOnSeek;
        public Integer startOn;

        public AdRulesBuilder frequency(Integer frequency) {
            this.frequency = frequency;
            return this;
        }

        public AdRulesBuilder startOn(Integer startOn) {
            this.startOn = startOn;
            return this;
        }

        public AdRulesBuilder startOnSeek(String startOnSeek) {
            this.startOnSeek = startOnSeek;
            return this;
        }

        public AdRulesBuilder timeBetweenAds(Integer timeBetweenAds) {
            this.timeBetweenAds = timeBetweenAds;
            return this;
        }

        public AdRules build() {
            return new AdRules(this);
        }
    }

}
