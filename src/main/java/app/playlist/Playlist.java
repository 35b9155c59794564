/*
 * Models one playlist item and converts it to and from JSON. parseJson reads one object and hands
 * sources, tracks, ad entries and ad settings to their own parsers before calling the main
 * constructor; listFromJson applies it to a whole playlist. The main and copy constructors pass
 * the ad schedule through setAdSchedule, which keeps hasImaPreroll in step with it, and toJson
 * exports that flag beside the fields. The copy constructor gives sources and headers their own
 * storage while the DRM callback and ad settings objects stay shared.
 */
package app.playlist;

import com.longtailvideo.jwplayer.g.l_2;
import com.longtailvideo.jwplayer.media.drm.MediaDrmCallback;

import app.ads.AdEntry;
import app.ads.AdParser;
import app.ads.AdSource;
import app.ads.freewheel.FreewheelSettings;
import app.ads.ima.ImaDaiSettings;
import app.text.TextTrack;
import app.web.JsonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model object that represents a playlist item.  May contain one or more {@link PlaylistSource}s.  Use the builder {@link Builder} to create all but the simplest playlist objects.
 */
public class Playlist implements l_2 {

    /**
     * Builder object to help create the Playlist objects.
     */
    public static class Builder {

        /**
         * Fields are set directly, except file, which also has a chaining setter; build forwards
         * them unchanged.
         */
        public String file;
        public String description;
        public String image;
        public String mediaId;
        public String recommendations;
        public List<PlaylistSource> sources;
        public List<TextTrack> tracks;
        public List<AdEntry> adSchedule;
        public Map<String, String> httpHeaders;
        public MediaDrmCallback mediaDrmCallback;
        public FreewheelSettings fwSettings;
        public ImaDaiSettings imaDaiSettings;
        public String title;

        /**
         * Each call creates a new Playlist from the current field values; lists and the header map
         * are handed over by reference, not copied.
         */
        public Playlist build() {
            return new Playlist(this);
        }

        public Builder file(final String file) {
            this.file = file;
            return this;
        }
    }
    
    public String description;
    public List<AdEntry> adSchedule;
    public String file;
    public String image;
    public String mediaId;
    public String title;
    public Map<String, String> httpHeaders;
    public List<PlaylistSource> sources;
    public List<TextTrack> tracks;
    public FreewheelSettings fwSettings;
    public ImaDaiSettings imaDaiSettings;
    /**
     * True when the current schedule holds an entry with offset "pre" and source AdSource.IMA; it
     * stays false after the constructors that take no schedule.
     */
    public boolean hasImaPreroll = false;
    public String recommendations;
    public MediaDrmCallback mediaDrmCallback;

    /**
     * The main constructor has no parameter for the DRM callback, so it is set afterwards from the
     * builder.
     */
    public Playlist(final Builder builder) {
        this(builder.title, builder.description, builder.file, builder.image, builder.mediaId, builder.sources, builder.tracks, builder.adSchedule, builder.httpHeaders, builder.recommendations, builder.fwSettings, builder.imaDaiSettings);
        this.mediaDrmCallback = builder.mediaDrmCallback;
    }
    
    /**
     * Arguments are stored by reference; the schedule goes through setAdSchedule rather than a
     * plain assignment so that hasImaPreroll matches it from the start.
     */
    public Playlist(final String title, final String description, final String file, final String image, final String mediaId,
            final List<PlaylistSource> sources, final List<TextTrack> tracks, 
            final List<AdEntry> adSchedule, Map<String, String> httpHeaders, String recommendations, FreewheelSettings fwSettings, ImaDaiSettings imaDaiSettings) {
        super();
        this.title = title;
        this.description = description;
        this.file = file;
        this.image = image;
        this.mediaId = mediaId;
        this.sources = sources;
        this.tracks = tracks;
        this.setAdSchedule(adSchedule);
        this.httpHeaders = httpHeaders;
        this.recommendations = recommendations;
        this.fwSettings = fwSettings;
        this.imaDaiSettings = imaDaiSettings;
    }

    public Playlist(final String file) {
        this.file = file;
    }
    
    public Playlist() {
        super();
    }
    
    /**
     * Sources are copied entry by entry through PlaylistSource.cloneList and headers into a new
     * HashMap, so changing them on the copy leaves other untouched; tracks and the schedule go
     * through their own cloneList helpers.
     */
    public Playlist(Playlist other) {
        this.title = other.title;
        this.description = other.description;
        this.file = other.file;
        this.image = other.image;
        this.mediaId = other.mediaId;
        this.recommendations = other.recommendations;
        
        this.sources = PlaylistSource.cloneList(other.sources);
        this.tracks = TextTrack.cloneList(other.tracks);
        // hasImaPreroll is not copied; passing the cloned schedule through setAdSchedule
        // recomputes it.
        this.setAdSchedule(AdEntry.cloneList(other.adSchedule));
        this.mediaDrmCallback = other.getMediaDrmCallback();
        
        // A null header map stays null rather than becoming empty, so toJson output matches that
        // of the source item.
        Map<String, String> clonedHttpHeaders = null;
        if (other.getHttpHeaders() != null) {
            clonedHttpHeaders = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : other.getHttpHeaders().entrySet()) {
                clonedHttpHeaders.put(entry.getKey(), entry.getValue());
            }
        }
        this.httpHeaders = clonedHttpHeaders;
        this.mediaDrmCallback = other.mediaDrmCallback;

        this.fwSettings = other.getFWSettings();
        this.imaDaiSettings =  other.imaDaiSettings;
    }
    
    /**
     * Returns null for null input, otherwise a new list holding one copy per item, in the same
     * order.
     */
    public static List<Playlist> cloneList(List<Playlist> listToClone) {
        if (listToClone == null) {
            return null;
        }

        List<Playlist> clonedList = new ArrayList<Playlist>();

        for (Playlist playlist: listToClone) {
            clonedList.add(new Playlist(playlist));
        }

        return clonedList;
    }

    /**
     * Accepts an object whose "playlist" key holds the array, or a bare array. If the text parses
     * as an object without a usable "playlist" array, jsonObject is already set, so the bare-array
     * attempt is skipped and an empty list comes back; text that is not JSON at all also gives an
     * empty list.
     */
    public static List<Playlist> listFromJson(final String jsonToParse) {
        JSONObject jsonObject = null;
        JSONArray array = null;
        try {
            jsonObject = new JSONObject(jsonToParse);
            array = jsonObject.getJSONArray("playlist");
        } catch (JSONException e) {
        }
        if (jsonObject == null) {
            try {
                array = new JSONArray(jsonToParse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        return array != null ? listFromJson(array) : new ArrayList<Playlist>();
    }

    /**
     * Entries that are not objects, or whose parse throws, are logged and left out, so the result
     * can be shorter than the array; a source without "file" makes its whole item drop out.
     */
    public static List<Playlist> listFromJson(final JSONArray jsonArray) {
        List<Playlist> list = new ArrayList<Playlist>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                list.add(parseJson(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    
    public static Playlist parseJson(String json) throws JSONException {
        return parseJson(new JSONObject(json));
    }

    /**
     * Missing text keys become null rather than empty strings. Sources, tracks and headers stay
     * null when their key is absent but become a list or map, possibly empty, when it is present;
     * a present key of the wrong shape throws JSONException to the caller.
     */
    public static Playlist parseJson(final JSONObject jsonObject) throws JSONException {
        String title = jsonObject.optString("title", null);
        String description = jsonObject.optString("description", null);
        String file = jsonObject.optString("file", null);
        String image = jsonObject.optString("image", null);
        String mediaId = jsonObject.optString("mediaid", null);
        String recommendations = jsonObject.optString("recommendations", null);
        
        List<PlaylistSource> sources = null;
        if (jsonObject.has("sources")) {
            sources = new ArrayList<PlaylistSource>();
            JSONArray sourcesArray = jsonObject.getJSONArray("sources");
            for (int i = 0; i < sourcesArray.length(); i++) {
                sources.add(PlaylistSource.parseJson(sourcesArray.getJSONObject(i)));
            }
        }
        
        List<TextTrack> tracks = null;
        if (jsonObject.has("tracks")) {
            tracks = new ArrayList<TextTrack>();
            JSONArray tracksArray = jsonObject.getJSONArray("tracks");
            for (int i = 0; i < tracksArray.length(); i++) {
                tracks.add(TextTrack.parseJson(tracksArray.getJSONObject(i)));
            }
        }

        List<AdEntry> adSchedule = null;
        // Each shape is looked up under "adschedule" first, then "schedule". If an array and an
        // object are both found, the array entries come first. A key holding neither gives an
        // empty list, not null.
        if (jsonObject.has("adschedule") || jsonObject.has("schedule")) { // adschedule field in playlist JSON is preferred
            adSchedule = new ArrayList<AdEntry>();
            
            // The schedule may be given as an array or as an object
            JSONArray arrayAdSchedule = jsonObject.optJSONArray("adschedule");
            if (arrayAdSchedule == null)
                arrayAdSchedule = jsonObject.optJSONArray("schedule");
            JSONObject objectAdSchedule = jsonObject.optJSONObject("adschedule");
            if (objectAdSchedule == null)
                objectAdSchedule = jsonObject.optJSONObject("schedule");
            
            if (arrayAdSchedule != null) {
                for (int i = 0; i < arrayAdSchedule.length(); i++) {
                    adSchedule.add(AdEntry.parseJson(arrayAdSchedule.getJSONObject(i)));
                }
            }
            if (objectAdSchedule != null) {
                // Each value in the object is parsed as one ad entry; the keys themselves are not
                // kept.
                Iterator<String> it = objectAdSchedule.keys();
                while (it.hasNext()) {
                    adSchedule.add(AdEntry.parseJson(objectAdSchedule.getJSONObject(it.next())));
                }
            }
        }
        
        FreewheelSettings fwSettings = null;
        if (jsonObject.has("fwsettings")) {
            // The whole item object is passed, not just the "fwsettings" value.
            fwSettings = AdParser.readFreeWheelSettings(jsonObject);
        }

        ImaDaiSettings imaDaiSettings = jsonObject.has("imaDaiSettings")
                ? ImaDaiSettings.parseJson(jsonObject.getJSONObject("imaDaiSettings"))
                : null;
        
        Map<String, String> httpHeaders = null;
        if (jsonObject.has("httpheaders")) {
            httpHeaders = new HashMap<String, String>();
            JSONObject httpHeadersObject = jsonObject.getJSONObject("httpheaders");
            Iterator<String> it = httpHeadersObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                httpHeaders.put(key, httpHeadersObject.getString(key));
            }        
        }
        
        return new Playlist(title, description, file, image, mediaId, sources, tracks, adSchedule, httpHeaders, recommendations, fwSettings, imaDaiSettings);
    }

    public List<AdEntry> getAdSchedule() {
        return adSchedule;
    }

    public FreewheelSettings getFWSettings() {
        return fwSettings;
    }

    public String getFile() {
        return file;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public ImaDaiSettings getImaDaiSettings() {
        return imaDaiSettings;
    }

    public String getImage() {
        return image;
    }

    public MediaDrmCallback getMediaDrmCallback() {
        return mediaDrmCallback;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * Never returns null: a missing list gives a fresh empty list, so adding to it does not change
     * this item.
     */
    public List<PlaylistSource> getSources() {
        return sources != null ? sources : new ArrayList<PlaylistSource>();
    }

    public List<TextTrack> getTracks() {
        return tracks != null ? tracks : new ArrayList<TextTrack>();
    }

    /**
     * The flag is reset, then entries are scanned until one has offset "pre", ignoring case under
     * Locale.US so "PRE" also counts, and source AdSource.IMA. An IMA entry at "10" plus a non-IMA
     * "pre" entry gives false. A null list also gives false.
     */
    public void setAdSchedule(final List<AdEntry> adSchedule) {
        if (adSchedule != null) {
            hasImaPreroll = false;
            for (AdEntry progressAd : adSchedule) {
                boolean firstBreakDefined = progressAd.getOffset() != null && progressAd.getOffset().toLowerCase(Locale.US).equals("pre");
                boolean isIma = progressAd.getSource() != null && progressAd.getSource() == AdSource.IMA;

                if (isIma && firstBreakDefined) {
                    hasImaPreroll = true;
                    break;
                }
            }
        } else {
            hasImaPreroll = false;
        }
        setAdScheduleInternal(adSchedule);
    }

    /**
     * Stores the list without touching hasImaPreroll, so after a direct call the flag may still
     * describe the previous schedule.
     */
    public void setAdScheduleInternal(final List<AdEntry> adSchedule) {
        this.adSchedule = adSchedule;
    }
    
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Writes the keys parseJson reads back and skips null values through putOpt; useswidevine and
     * hasimapreroll are output only, since parseJson ignores them.
     */
    @Override
    public JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("title", title);
            jsonObject.putOpt("description", description);
            jsonObject.putOpt("file", file);
            jsonObject.putOpt("image", image);
            jsonObject.putOpt("mediaid", mediaId);
            jsonObject.putOpt("recommendations", recommendations);
            jsonObject.putOpt("sources", JsonHelper.toJsonArray(sources));
            jsonObject.putOpt("tracks", JsonHelper.toJsonArray(tracks));
            jsonObject.putOpt("adschedule", JsonHelper.toJsonArray(adSchedule));
            if (httpHeaders != null) {
                jsonObject.put("httpheaders", new JSONObject(httpHeaders));
            } else {
                jsonObject.put("httpheaders", null);
            }
            // Records only whether a DRM callback is set; the callback itself cannot be rebuilt
            // from this JSON.
            jsonObject.put("useswidevine", mediaDrmCallback != null);
            jsonObject.put("hasimapreroll", hasImaPreroll);
            if (fwSettings != null) {
                jsonObject.putOpt("fwsettings", fwSettings.toJson());
            }
            if (imaDaiSettings != null) {
                jsonObject.putOpt("imaDaiSettings", imaDaiSettings.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
