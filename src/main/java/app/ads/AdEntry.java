/*
 * Describes one entry of an ad schedule: its source, tags, offset, linear or nonlinear type and
 * custom parameters. Entries are built through the nested AdEntryBuilder, either directly or by
 * parseJson, which reads source and tags from the top level or from a nested "ad" object. toJson
 * writes the same keys back in forms parseJson accepts, and the copy constructor with cloneList
 * gives each copy its own tag list and parameter map.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdEntry implements com.longtailvideo.jwplayer.g.l_2 {
    /** Custom ad parameters **/
    public Map<String, String> customParams;
    /** Time offset t play the ad **/
    public String offset;
    /**
     * Both constructors overwrite this initializer; the builder also starts at DEFAULT_TYPE, so an
     * entry built without calling adType is LINEAR.
     */
    public AdType type = DEFAULT_TYPE;
    /** Tags for ad client'a ad-schedule **/
    public List<String> tags;
    /** Ad client being used **/
    public AdSource source;

    public static final AdType DEFAULT_TYPE = AdType.LINEAR;

    public AdEntry(AdEntryBuilder builder) {
        this.source = builder.source;
        this.tags = builder.tags;
        this.offset = builder.offset;
        this.type = builder.type;
        this.customParams = builder.customParams;
    }

    /**
     * Copies the tag list and parameter map into new collections, so editing a copy's collections
     * leaves the original untouched; null collections stay null.
     */
    public AdEntry(AdEntry adEntry) {
        this.source = adEntry.source;
        if (adEntry.tags != null) {
            this.tags = new ArrayList<>();
            for (String tag : adEntry.tags) {
                this.tags.add(tag);
            }
        }
        this.offset = adEntry.offset;
        this.type = adEntry.type;
        if (adEntry.customParams != null) {
            this.customParams = new HashMap<>();
            for (String param : adEntry.customParams.keySet()) {
                this.customParams.put(param, adEntry.customParams.get(param));
            }
        }
    }

    public static AdType getDefaultType() {
        return DEFAULT_TYPE;
    }

    public static AdEntry parseJson(JSONObject json) throws JSONException {
        AdEntryBuilder builder = new AdEntryBuilder();

        // source and tag may be nested in an "ad" object
        if (json.has("ad")) {
            parseSourceAndTags(json.getJSONObject("ad"), builder);
        } else {
            parseSourceAndTags(json, builder);
        }

        builder.offset(json.optString("offset", null));

        String type = json.optString("type", null);
        // Upper-cased with Locale.US so that "nonlinear" maps to NONLINEAR whatever the device
        // locale; a name matching no constant makes valueOf throw IllegalArgumentException, which
        // is not a JSONException.
        builder.adType(type != null ? AdType.valueOf(type.toUpperCase(Locale.US)) : DEFAULT_TYPE);

        if (json.has("custParams")) {
            JSONObject custParamJson = json.getJSONObject("custParams");
            Map<String, String> customParams = new HashMap<>();
            // names() returns null for an empty object, hence the check; an empty "custParams"
            // then yields an empty map.
            JSONArray names = custParamJson.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String name = names.getString(i);
                    customParams.put(name, custParamJson.getString(name));
                }
            }
            builder.customParams(customParams);
        }

        return builder.build();
    }

    /**
     * Accepts either a "tag" array or a single "tag" string, which becomes a one-element list; the
     * source goes through AdSource.valueByName, so both "googima" and "ima" give IMA.
     */
    public static void parseSourceAndTags(JSONObject json, AdEntryBuilder builder) throws JSONException {
        String source = json.optString("source", null);
        if (source != null) {
            builder.source(AdSource.valueByName(source.toUpperCase(Locale.US)));
        }
        JSONArray tags = json.optJSONArray("tag");
        if (tags != null) {
            List<String> tagList = new ArrayList<>();
            for (int i = 0; i < tags.length(); i++) {
                tagList.add(tags.getString(i));
            }
            builder.tag(tagList);
        } else {
            builder.tag(json.optString("tag", null));
        }
    }

    /**
     * Returns null for null input, otherwise a new list of entry copies made with the copy
     * constructor.
     */
    public static List<AdEntry> cloneList(List<AdEntry> oldList) {
        if (oldList == null) {
            return null;
        }

        List<AdEntry> newList = new ArrayList<>();
        for (AdEntry entry : oldList) {
            newList.add(new AdEntry(entry));
        }
        return newList;
    }

    public String getOffset() {
        return offset;
    }

    public AdSource getSource() {
        return source;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // Writes the lower-cased enum name, e.g. "fw" for FW, which parseSourceAndTags
            // upper-cases and valueByName maps back to FW.
            json.putOpt("source", source != null ? source.toString().toLowerCase(Locale.US) : null);
            if (tags != null) {
                // Several tags become a JSON array and one tag a plain string, the two forms
                // parseSourceAndTags reads; an empty list writes no tag.
                if (tags.size() > 1) {
                    JSONArray tagArray = new JSONArray();
                    for (String tag : tags) {
                        tagArray.put(tag);
                    }
                    json.put("tag", tagArray);
                } else if (!tags.isEmpty()) {
                    json.put("tag", tags.get(0));
                }
            }
            json.put("offset", offset);
            // Lower-cased, e.g. "linear", matching the upper-casing done on parse.
            json.put("type", type.toString().toLowerCase(Locale.US));
            if (customParams != null) {
                JSONObject params = new JSONObject();
                for (String paramKey : customParams.keySet()) {
                    params.put(paramKey, customParams.get(paramKey));
                }
                json.put("custParams", params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Mutable builder whose public fields the AdEntry constructor takes as they are, so the built
     * entry shares the same list and map objects.
     */
    public static class AdEntryBuilder {
        public AdSource source;
        public List<String> tags;
        public String offset;
        public Map<String, String> customParams;
        public AdType type = getDefaultType();

        public AdEntryBuilder adType(AdType type) {
            this.type = type;
            return this;
        }

        public AdEntry build() {
            return new AdEntry(this);
        }

        public AdEntryBuilder customParams(Map<String, String> customParams) {
            this.customParams = customParams;
            return this;
        }

        public AdEntryBuilder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdEntryBuilder source(AdSource source) {
            this.source = source;
            return this;
        }

        public AdEntryBuilder tag(String... tag) {
            List<String> tags = new ArrayList<>();
            Collections.addAll(tags, tag);
            this.tags = tags;
            return this;
        }

        public AdEntryBuilder tag(List<String> tag) {
            this.tags = tag;
            return this;
        }
    }
}
