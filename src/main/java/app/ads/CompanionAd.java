/*
 * Holds one companion ad read from JSON; parseJson requires click, resource, height and width and
 * reads an optional creativeview list.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.web.JsonHelper;

public class CompanionAd {
    public final String click;
    public final int height;
    public final int width;
    public final String resource;
    public final ResourceType resourceType;
    public final List<String> creativeViews;

    /**
     * Keeps the list reference as given; parseJson passes either a fresh list or the empty list.
     */
    public CompanionAd(String click, int h, int w, String resource, ResourceType resourceType, List<String> creativeViews) {
        this.click = click;
        this.height = h;
        this.width = w;
        this.resource = resource;
        this.resourceType = resourceType;
        this.creativeViews = creativeViews;
    }

    /**
     * All or nothing: a missing or mistyped required key throws JSONException, and the method
     * returns null instead of a partial object.
     */
    public static CompanionAd parseJson(JSONObject json) {
        try {
            String clickUrl = json.getString("click");
            String resource = json.getString("resource");
            ResourceType resourceType = JsonHelper.readResourceType(json);
            // The constructor takes height before width, matching the order passed below.
            int height = json.getInt("height");
            int width = json.getInt("width");
            List<String> creativeView;
            if (json.has("creativeview")) {
                creativeView = new ArrayList<>();
                JSONArray creativeViews = json.getJSONArray("creativeview");
                for (int i = 0; i < creativeViews.length(); i++) {
                    creativeView.add(creativeViews.getString(i));
                }
            } else {
                // Without creativeview the list is the shared immutable empty list, so adding to
                // it throws UnsupportedOperationException.
                creativeView = Collections.emptyList();
            }
            return new CompanionAd(clickUrl, height, width, resource, resourceType, creativeView);
        } catch (JSONException e) {
            return null;
        }
    }
}
