/*
 * Converts between JSON ad settings and the ad models. parseJson first reads a tag or schedule,
 * then takes the client from "client" or the first schedule entry, then chooses the model type,
 * and finally applies the shared settings through the AbstractAd setters, skipping them for IMA
 * clients because those setters throw AdException. toJson writes the shared settings, which
 * ScheduledAd.toJson then extends.
 */
package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ima.ImaDaiConfig;
import app.ads.ima.ImaDaiSettings;
import app.ads.freewheel.FreewheelAdConfig;
import app.ads.freewheel.FreewheelSettings;

/**
 * JSON ---> ad model and Ad model ---> JSON
 */
public final class AdParser {

    /**
     * A settings object that ImaDaiSettings.parseJson rejects with IllegalArgumentException is
     * logged and turned into null instead of stopping the parse.
     */
    public static ImaDaiSettings parseVmap(JSONObject vmapSettings) {
        try {
            return ImaDaiSettings.parseJson(vmapSettings);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AbstractAd parseJson(JSONObject json) {
        String tag = json.optString("tag", null);
        JSONObject imaDaiJson = json.optJSONObject("imaDaiSettings");
        List<AdEntry> schedule = null;
        try {
            if (json.has("schedule")) {
                // A string schedule replaces any "tag" value and leaves the schedule list null.
                if (json.get("schedule") instanceof String) {
                    tag = json.getString("schedule");
                } else {
                    schedule = new ArrayList<>();
                    JSONArray sched = json.optJSONArray("schedule");
                    JSONObject schedObj = json.optJSONObject("schedule");
                    // An array is read in order; for an object, each value is read in the object's
                    // key iteration order and the keys themselves are ignored.
                    if (sched != null) {
                        for (int i = 0; i < sched.length(); i++) {
                            schedule.add(AdEntry.parseJson(sched.getJSONObject(i)));
                        }
                    } else if (schedObj != null) {
                        Iterator<String> keys = schedObj.keys();
                        while (keys.hasNext()) {
                            schedule.add(AdEntry.parseJson(schedObj.getJSONObject(keys.next())));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // One failing entry discards the whole schedule rather than keeping the entries parsed
            // so far.
            e.printStackTrace();
            schedule = null;
        }
        String client = json.optString("client", null);
        AdSource adSource;
        // The explicit client wins; otherwise the first schedule entry's source is used, and with
        // neither, e.g. a string schedule and no "client", no ad is built and null is returned.
        if (client != null) {
            adSource = AdSource.valueByName(client);
        } else {
            if (schedule != null && schedule.size() > 0) {
                adSource = schedule.get(0).getSource();
            } else {
                return null;
            }
        }

        // Model choice in priority order: the "fwsettings" object, then a tag, then IMA DAI
        // settings, then a ScheduledAd from the schedule list; {"client":"vast","schedule":[...]}
        // with none of the first three gives a ScheduledAd whose client is VAST.
        FreewheelSettings fwSettings = readFreeWheelSettings(json);
        AbstractAd ad;
        if (fwSettings != null) {
            ad = new FreewheelAdConfig(fwSettings, schedule);
        } else if (tag != null) {
            ad = new ScheduleAd(adSource, tag);
        } else if (imaDaiJson != null) {
            ImaDaiSettings imaDaiSettings = AdParser.parseVmap(imaDaiJson);
            ad = new ImaDaiConfig(imaDaiSettings);
        } else {
            ad = new ScheduledAd(adSource, schedule);
        }

        // Only non-IMA clients get these settings, since AbstractAd's setters for message, cue
        // text, skip values and rules throw AdException for IMA.
        if (ad.getClient() != AdSource.IMA) {
            String message = json.optString("admessage", null);
            String cueText = json.optString("cuetext", null);
            String skipMessage = json.optString("skipmessage", null);
            String skipText = json.optString("skiptext", null);

            Integer skipOffset;
            // A present but non-numeric skipoffset falls back to -1, the unset value; an absent
            // one leaves the ad's own skipOffset untouched because setSkipOffset is then not
            // called.
            if (json.has("skipoffset")) {
                skipOffset = json.optInt("skipoffset", -1);
            } else {
                skipOffset = null;
            }

            String podMessage = json.optString("podmessage", null);
            Boolean conditionalAdOptOut = json.has("conditionaladoptout") ? json.optBoolean("conditionaladoptout") : null;
            Integer creativeTimeout = json.has("creativeTimeout") ? json.optInt("creativeTimeout") : null;
            Integer requestTimeout = json.has("requestTimeout") ? json.optInt("requestTimeout") : null;

            // Malformed rules are logged and left null, so the remaining settings are still
            // applied.
            AdRules adRules = null;
            if (json.has("rules")) {
                try {
                    adRules = AdRules.parseJson(json.getJSONObject("rules"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            ad.setAdMessage(message);
            ad.setCueText(cueText);
            ad.setSkipMessage(skipMessage);
            ad.setSkipText(skipText);
            if (skipOffset != null) {
                ad.setSkipOffset(skipOffset);
            }
            ad.setAdRules(adRules);
            ad.setRequestTimeout(requestTimeout);
            // Pod message, conditional opt-out and creative timeout exist only on ScheduledAd.
            if (ad instanceof ScheduledAd) {
                ScheduledAd sad = (ScheduledAd) ad;
                sad.setPodMessage(podMessage);
                sad.setConditionalAdOptOut(conditionalAdOptOut);
                sad.setCreativeTimeout(creativeTimeout);
            }
            if (json.has("vpaidcontrols")) {
                ad.setVpaidControls(json.optBoolean("vpaidcontrols"));
            }
        }

        return ad;
    }

    /**
     * Returns null when "fwsettings" is absent or any JSONException occurs, and parseJson then
     * falls through to the tag, IMA DAI or schedule branches.
     */
    public static FreewheelSettings readFreeWheelSettings(JSONObject json) {
        try {
            if (json.has("fwsettings")) {
                JSONObject fwSettings = json.getJSONObject("fwsettings");
                // A missing or non-numeric id gives -1; it and values below it, such as -5, become
                // null.
                Integer networkId = fwSettings.optInt("networkid", -1);
                if (networkId <= -1) {
                    networkId = null;
                }

                String serverId = fwSettings.optString("serverid", null);
                String profileId = fwSettings.optString("profileid", null);
                String sectionId = fwSettings.optString("sectionid", null);
                String mediaId = fwSettings.optString("mediaid", null);

                FreewheelSettings freewheelSettings = new FreewheelSettings(networkId, serverId, profileId, sectionId, mediaId);

                // Custom values go into a new map; an empty "custom" object gives an empty map
                // because names() returns null for it.
                if (fwSettings.has("custom")) {
                    JSONObject customParamsJson = fwSettings.getJSONObject("custom");
                    JSONArray names = customParamsJson.names();
                    Map<String, String> customParams = new HashMap<>();
                    if (names != null) {
                        for (int i = 0; i < names.length(); i++) {
                            String key = names.getString(i);
                            String value = customParamsJson.getString(key);
                            customParams.put(key, value);
                        }
                    }
                    freewheelSettings.setCustomParams(customParams);
                }

                return freewheelSettings;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * putOpt skips null values, so unset strings, rules or VPAID flags are left out; returns null
     * if a JSONException occurs.
     */
    public static JSONObject toJson(AbstractAd ad) {
        try {
            JSONObject json = new JSONObject();

            // Lower-case enum name, e.g. "vast", which AdSource.valueByName reads back.
            json.putOpt("client", ad.getClient().toString());
            json.putOpt("admessage", ad.getAdMessage());
            // -1 means unset, so a default skip offset is never written.
            if (ad.getSkipOffset() != -1) {
                json.putOpt("skipoffset", ad.getSkipOffset());
            }
            json.putOpt("cuetext", ad.getCueText());
            json.putOpt("skiptext", ad.getSkipText());
            json.putOpt("skipmessage", ad.getSkipMessage());
            json.putOpt("vpaidcontrols", ad.getVpaidControls());
            json.putOpt("rules", ad.getAdRules() != null ? ad.getAdRules().toJson() : null);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
