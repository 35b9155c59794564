/*
 * Holds the style values of a player skin as nullable strings, grouped into controlbar,
 * timeslider, menus and tooltips sections, and converts them to and from JSON. A SkinConfig is
 * built from a Builder, which can be filled from layout attributes, by parseJson or by setters, or
 * it is copied from another SkinConfig. toJson writes the same key names that parseJson reads, so
 * a parsed object serialises back to the same shape. Any field may be null, meaning the value was
 * not given.
 */
package player.config;

import android.content.res.TypedArray;

import com.longtailvideo.jwplayer.g.l_2;

import cubes.youbox.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SkinConfig implements l_2 {
    /**
     * A null field is left out of toJson, and a section whose fields are all null is left out
     * entirely.
     */
    public String name;
    public String url;
    public String controlBarText;
    public String controlBarIcons;
    public String controlBarIconsActive;
    public String controlBarBackground;
    public String timeSliderProgress;
    public String timeSliderRail;
    public String menusText;
    public String menusTextActive;
    public String menusBackground;
    public String tooltipsText;
    public String tooltipsBackground;

    /**
     * Only url has a getter; the other fields are public and read directly.
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Copies each builder field as it is at build time, so later builder changes do not reach this
     * object.
     */
    public SkinConfig(Builder styleBuilder) {
        this.name = styleBuilder.name;
        this.url = styleBuilder.url;
        this.controlBarText = styleBuilder.controlBarText;
        this.controlBarIcons = styleBuilder.controlBarIcons;
        this.controlBarIconsActive = styleBuilder.controlBarIconsActive;
        this.controlBarBackground = styleBuilder.controlBarBackground;
        this.timeSliderProgress = styleBuilder.timeSliderProgress;
        this.timeSliderRail = styleBuilder.timeSliderRail;
        this.menusText = styleBuilder.menusText;
        this.menusTextActive = styleBuilder.menusTextActive;
        this.menusBackground = styleBuilder.menusBackground;
        this.tooltipsText = styleBuilder.tooltipsText;
        this.tooltipsBackground = styleBuilder.tooltipsBackground;
    }

    /**
     * Missing keys give null fields because optString falls back to null. A section key whose
     * value is not an object makes getJSONObject throw JSONException, which reaches the caller.
     */
    public static SkinConfig parseJson(JSONObject config) throws JSONException {
        SkinConfig.Builder builder = new SkinConfig.Builder();
        builder.name(config.optString("name", null));
        builder.url(config.optString("url", null));
        // A section is read only when its key is present; a missing inner key still yields null
        // for that field.
        if (config.has("controlbar")) {
            JSONObject controlBar = config.getJSONObject("controlbar");
            builder.controlBarText(controlBar.optString("text", null));
            builder.controlBarIcons(controlBar.optString("icons", null));
            builder.controlBarIconsActive(controlBar.optString("iconsActive", null));
            builder.controlBarBackground(controlBar.optString("background", null));
        }

        // Example: {"name":"x","timeslider":{"rail":"r"}} gives name x, timeSliderRail r and every
        // other field null.
        if (config.has("timeslider")) {
            JSONObject timeSlider = config.getJSONObject("timeslider");
            builder.timeSliderProgress(timeSlider.optString("progress", null));
            builder.timeSliderRail(timeSlider.optString("rail", null));
        }

        if (config.has("menus")) {
            JSONObject menus = config.getJSONObject("menus");
            builder.menusText(menus.optString("text", null));
            builder.menusTextActive(menus.optString("textActive", null));
            builder.menusBackground(menus.optString("background", null));
        }

        if (config.has("tooltips")) {
            JSONObject tooltips = config.getJSONObject("tooltips");
            builder.tooltipsText(tooltips.optString("text", null));
            builder.tooltipsBackground(tooltips.optString("background", null));
        }

        return builder.build();
    }

    /**
     * Copies every field one by one, so later assignments to either object's fields do not affect
     * the other.
     */
    public SkinConfig(SkinConfig config) {
        this.name = config.name;
        this.url = config.url;
        this.controlBarText = config.controlBarText;
        this.controlBarIcons = config.controlBarIcons;
        this.controlBarIconsActive = config.controlBarIconsActive;
        this.controlBarBackground = config.controlBarBackground;
        this.timeSliderProgress = config.timeSliderProgress;
        this.timeSliderRail = config.timeSliderRail;
        this.menusText = config.menusText;
        this.menusTextActive = config.menusTextActive;
        this.menusBackground = config.menusBackground;
        this.tooltipsText = config.tooltipsText;
        this.tooltipsBackground = config.tooltipsBackground;
    }

    @Override
    public JSONObject toJson() {
        // The has flags decide in advance which sections to write. A section is emitted only when
        // at least one of its fields is non-null, so no empty section object appears.
        JSONObject style = new JSONObject();
        boolean hasControlBar = this.controlBarText != null || this.controlBarIcons != null
                || controlBarIconsActive != null || controlBarBackground != null;
        boolean hasTimeSlider = timeSliderProgress != null || timeSliderRail != null;
        boolean hasMenus = menusText != null || menusTextActive != null || menusBackground != null;
        boolean hasTooltips = tooltipsText != null || tooltipsBackground != null;

        try {
            // putOpt skips null values, so a null name or url leaves the key out rather than
            // writing JSON null.
            style.putOpt("name", name);
            style.putOpt("url", url);

            if (hasControlBar) {
                JSONObject controlBar = new JSONObject();
                controlBar.putOpt("text", this.controlBarText);
                controlBar.putOpt("icons", this.controlBarIcons);
                controlBar.putOpt("iconsActive", this.controlBarIconsActive);
                controlBar.putOpt("background", this.controlBarBackground);

                // Plain put is used because the section object is never null here.
                style.put("controlbar", controlBar);
            }

            // With the earlier example, only timeSliderRail is set, so hasTimeSlider is true and
            // the output is {"name":"x","timeslider":{"rail":"r"}} with no other sections.
            if (hasTimeSlider) {
                JSONObject timeSlider = new JSONObject();
                timeSlider.putOpt("progress", this.timeSliderProgress);
                timeSlider.putOpt("rail", this.timeSliderRail);

                style.put("timeslider", timeSlider);
            }

            if (hasMenus) {
                JSONObject menus = new JSONObject();
                menus.putOpt("text", this.menusText);
                menus.putOpt("textActive", this.menusTextActive);
                menus.putOpt("background", this.menusBackground);

                style.put("menus", menus);
            }

            if (hasTooltips) {
                JSONObject tooltips = new JSONObject();
                tooltips.putOpt("text", this.tooltipsText);
                tooltips.putOpt("background", this.tooltipsBackground);

                style.put("tooltips", tooltips);
            }
        } catch (JSONException e) {
            // On JSONException the stack trace is printed and null is returned, so callers must
            // handle a null result.
            e.printStackTrace();
            return null;
        }

        return style;
    }

    /**
     * Mutable builder whose fields match SkinConfig one for one. Each setter returns this so calls
     * can be chained, and unset fields stay null.
     */
    public static class Builder {
        public String name;
        public String url;
        public String controlBarText;
        public String controlBarIcons;
        public String controlBarIconsActive;
        public String controlBarBackground;
        public String timeSliderProgress;
        public String timeSliderRail;
        public String menusText;
        public String menusTextActive;
        public String menusBackground;
        public String tooltipsText;
        public String tooltipsBackground;

        public Builder() {
        }

        /**
         * Reads each skin value from the JWPlayerView styleable attributes. TypedArray.getString
         * returns null for an attribute that is not set, so that field stays null.
         */
        public Builder(TypedArray a) {
            this.name = a.getString(R.styleable.JWPlayerView_jw_skin_name);
            this.url = a.getString(R.styleable.JWPlayerView_jw_skin_url);
            this.controlBarText = a.getString(R.styleable.JWPlayerView_jw_skin_controlbar_text);
            this.controlBarIcons = a.getString(R.styleable.JWPlayerView_jw_skin_controlbar_icons);
            this.controlBarIconsActive = a.getString(R.styleable.JWPlayerView_jw_skin_controlbar_iconsActive);
            this.controlBarBackground = a.getString(R.styleable.JWPlayerView_jw_skin_controlbar_background);
            this.timeSliderProgress = a.getString(R.styleable.JWPlayerView_jw_skin_timeslider_progress);
            this.timeSliderRail = a.getString(R.styleable.JWPlayerView_jw_skin_timeslider_rail);
            this.menusText = a.getString(R.styleable.JWPlayerView_jw_skin_menus_text);
            this.menusTextActive = a.getString(R.styleable.JWPlayerView_jw_skin_menus_textActive);
            this.menusBackground = a.getString(R.styleable.JWPlayerView_jw_skin_menus_background);
            this.tooltipsText = a.getString(R.styleable.JWPlayerView_jw_skin_tooltips_text);
            this.tooltipsBackground = a.getString(R.styleable.JWPlayerView_jw_skin_tooltips_background);
        }

        /**
         * Can be called more than once; each call makes a new SkinConfig from the current field
         * values.
         */
        public SkinConfig build() {
            return new SkinConfig(this);
        }

        public SkinConfig.Builder name(String name) {
            this.name = name;
            return this;
        }

        public SkinConfig.Builder url(String url) {
            this.url = url;
            return this;
        }

        public SkinConfig.Builder controlBarText(String controlBarText) {
            this.controlBarText = controlBarText;
            return this;
        }

        public SkinConfig.Builder controlBarIcons(String controlBarIcons) {
            this.controlBarIcons = controlBarIcons;
            return  this;
        }

        public SkinConfig.Builder controlBarIconsActive(String controlBarIconsActive) {
            this.controlBarIconsActive = controlBarIconsActive;
            return this;
        }

        public SkinConfig.Builder controlBarBackground(String controlBarBackground) {
            this.controlBarBackground = controlBarBackground;
            return this;
        }

        public SkinConfig.Builder timeSliderProgress(String timeSliderProgress) {
            this.timeSliderProgress = timeSliderProgress;
            return this;
        }

        public SkinConfig.Builder timeSliderRail(String timeSliderRail) {
            this.timeSliderRail = timeSliderRail;
            return this;
        }

        public SkinConfig.Builder menusText(String menusText) {
            this.menusText = menusText;
            return this;
        }

        public SkinConfig.Builder menusTextActive(String menusTextActive) {
            this.menusTextActive = menusTextActive;
            return this;
        }

        public SkinConfig.Builder menusBackground(String menusBackground) {
            this.menusBackground = menusBackground;
            return this;
        }

        public SkinConfig.Builder tooltipsText(String tooltipsText) {
            this.tooltipsText = tooltipsText;
            return this;
        }

        public SkinConfig.Builder tooltipsBackground(String tooltipsBackground) {
            this.tooltipsBackground = tooltipsBackground;
            return this;
        }
    }
}
