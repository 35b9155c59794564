/*
 * Holds the request settings for one stream in either of two forms, an assetKey alone or a videoId
 * with a cmsId, each with a stream type and an apiKey. parseJson chooses the form from which keys
 * are present, and toJson writes all non-null fields back under the same key names.
 */
package app.ads.ima;

import com.longtailvideo.jwplayer.g.l_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ImaDaiSettings implements l_2 {
    public String assetKey;

    public String getAssetKey() {
        return assetKey;
    }

    public String videoId;

    public String getVideoId() {
        return videoId;
    }

    public String cmsId;

    public String getCmsId() {
        return cmsId;
    }

    public String apiKey;

    public String getApiKey() {
        return apiKey;
    }

    public StreamType streamType;

    public StreamType getStreamType() {
        return streamType;
    }

    public ImaDaiSettings(String assetKey, StreamType streamType, String apiKey) {
        this.assetKey = assetKey;
        this.streamType = streamType;
        this.apiKey = apiKey;
    }

    public ImaDaiSettings(String videoId, String cmsId, StreamType streamType, String apiKey) {
        this.videoId = videoId;
        this.cmsId = cmsId;
        this.streamType = streamType;
        this.apiKey = apiKey;
    }

    /**
     * assetKey wins when both forms are present, leaving videoId and cmsId null; null is returned
     * when there is no assetKey and either videoId or cmsId is missing. Example:
     * {"videoId":"v","cmsId":"c"} gives the videoId form with stream type HLS.
     */
    public static ImaDaiSettings parseJson(JSONObject object) {
        String videoId = object.optString("videoId", null);
        String cmsId = object.optString("cmsId", null);
        String assetKey = object.optString("assetKey", null);
        String apiKey = object.optString("apiKey", null);
        StreamType type;
        String typeStr = object.optString("streamType", null);
        if (typeStr != null) {
            // The name is upper-cased, so "dash" maps to DASH; any other name makes valueOf throw
            // IllegalArgumentException, which this method does not catch.
            type = StreamType.valueOf(typeStr.toUpperCase());
        } else {
            type = StreamType.HLS;
        }

        if (assetKey != null) {
            return new ImaDaiSettings(assetKey, type, apiKey);
        } else if (videoId != null && cmsId != null) {
            return new ImaDaiSettings(videoId, cmsId, type, apiKey);
        } else {
            return null;
        }

    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("videoId", videoId);
            json.putOpt("cmsId", cmsId);
            json.putOpt("assetKey", assetKey);
            json.putOpt("apiKey", apiKey);
            json.putOpt("streamType", streamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public enum StreamType {
        HLS, DASH
    }
}
