/*
 * Holds caption styling settings (text colour, size, font family, opacities, edge style, window
 * colour and opacity) and converts them to and from JSON. Each setting is a nullable field where
 * null means unset. The getters substitute a fixed default for an unset value, while toJson writes
 * only the fields that are set, so passing toJson's output back to parseJson restores the same set
 * fields. Instances come from the nested Builder, which is filled by chained setters, by parseJson
 * or from layout attributes in a TypedArray; build() then passes it through the forwarding
 * constructor into CaptionsConfig(Builder). The copy constructor duplicates another instance field
 * by field.
 */
package player.config;

import android.content.res.TypedArray;

import com.longtailvideo.jwplayer.g.l_2;

import cubes.youbox.R;
import app.web.TypedArrayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptionsConfig implements l_2
{

    /**
     * All nine style fields are public and nullable; null marks a value as unset, which the
     * getters replace with a default and toJson leaves out.
     */
    public String color;
    public String edgeStyle;

    public String backgroundColor;
    public Integer backgroundOpacity;
    /**
     * fontFamily has no getter or setter in this class; it is carried only through the Builder,
     * the copy constructor and JSON.
     */
    public String fontFamily;
    public Integer fontOpacity;
    public Integer fontSize;
    public String windowColor;
    public Integer windowOpacity;

    public String getColor()
    {
        // Example: with color never set this returns "#ffffff"; any set value, even an empty
        // string, is returned as is.
        return this.color != null ? this.color : "#ffffff";
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public int getFontSize()
    {
        // Unboxes the stored Integer; an unset size yields 15, so callers get a primitive without
        // risking a NullPointerException from unboxing null.
        return this.fontSize != null ? this.fontSize.intValue() : 15;
    }

    public void setFontSize(Integer fontSize)
    {
        this.fontSize = fontSize;
    }

    public int getFontOpacity()
    {
        return this.fontOpacity != null ? this.fontOpacity.intValue() : 100;
    }

    public void setFontOpacity(Integer fontOpacity)
    {
        this.fontOpacity = fontOpacity;
    }

    public String getBackgroundColor()
    {
        return this.backgroundColor != null ? this.backgroundColor : "#000000";
    }

    public void setBackgroundColor(String backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundOpacity()
    {
        // Unset yields 75, compared with 100 for font opacity and 0 for window opacity.
        return this.backgroundOpacity != null ? this.backgroundOpacity.intValue() : 75;
    }

    public void setBackgroundOpacity(Integer backgroundOpacity)
    {
        this.backgroundOpacity = backgroundOpacity;
    }

    public String getEdgeStyle()
    {
        return this.edgeStyle != null ? this.edgeStyle : "none";
    }

    public void setEdgeStyle(String edgeStyle)
    {
        this.edgeStyle = edgeStyle;
    }

    public String getWindowColor()
    {
        return this.windowColor != null ? this.windowColor : "#000000";
    }

    public void setWindowColor(String windowColor)
    {
        this.windowColor = windowColor;
    }

    public int getWindowOpacity()
    {
        return this.windowOpacity != null ? this.windowOpacity.intValue() : 0;
    }

    public void setWindowOpacity(Integer windowOpacity)
    {
        this.windowOpacity = windowOpacity;
    }

    /**
     * Field-by-field copy of another instance that keeps its unset fields null; the fields hold
     * immutable String and Integer values, so later setter calls on either instance do not affect
     * the other.
     */
    public CaptionsConfig(CaptionsConfig other)
    {
        this.color = other.color;
        this.fontSize = other.fontSize;
        this.fontFamily = other.fontFamily;
        this.fontOpacity = other.fontOpacity;
        this.backgroundColor = other.backgroundColor;
        this.backgroundOpacity = other.backgroundOpacity;
        this.edgeStyle = other.edgeStyle;
        this.windowColor = other.windowColor;
        this.windowOpacity = other.windowOpacity;
    }

    /**
     * Takes each value through the Builder's static accessors; builder fields left unset stay null
     * here, so the getters' defaults still apply later.
     */
    public CaptionsConfig(Builder builder)
    {
        this.color = Builder.getColor(builder);
        this.fontSize = Builder.getFontSize(builder);
        this.fontFamily = Builder.getFontFamily(builder);
        this.fontOpacity = Builder.getFontOpacity(builder);
        this.backgroundColor = Builder.getBackgroundColor(builder);
        this.backgroundOpacity = Builder.getBackgroundOpacity(builder);
        this.edgeStyle = Builder.getEdgeStyle(builder);
        this.windowColor = Builder.getWindowColor(builder);
        this.edgeStyle = Builder.getEdgeStyle(builder);
        this.windowColor = Builder.getWindowColor(builder);
        this.windowOpacity = Builder.getWindowOpacity(builder);
    }

    // Forwarding constructor used by Builder.build(); the byte argument is ignored.
    public CaptionsConfig(Builder builder, byte unused)
    {
        this(builder);
    }

    /**
     * Reads each known key into a Builder. String keys use optString with a null fallback, so a
     * missing key stays unset. Integer keys are read only when present, because getInt on a
     * missing key would throw. A present integer key whose value cannot be read as an int makes
     * getInt throw JSONException out of this method. Example: {"fontSize": 20, "color": "#ff0000"}
     * gives fontSize 20 and color "#ff0000" with all else null, so getBackgroundOpacity() returns
     * 75.
     */
    public static CaptionsConfig parseJson(JSONObject object)
        throws JSONException
    {
        CaptionsConfig.Builder builder = new CaptionsConfig.Builder();
        builder.color(object.optString("color", null));
        if (object.has("fontSize")) {
            builder.fontSize(Integer.valueOf(object.getInt("fontSize")));
        }

        builder.fontFamily(object.optString("fontFamily", null));
        if (object.has("fontOpacity")) {
            builder.fontOpacity(Integer.valueOf(object.getInt("fontOpacity")));
        }

        builder.backgroundColor(object.optString("backgroundColor", null));
        if (object.has("backgroundOpacity")) {
            builder.backgroundOpacity(Integer.valueOf(object.getInt("backgroundOpacity")));
        }

        builder.edgeStyle(object.optString("edgeStyle", null));
        builder.windowColor(object.optString("windowColor", null));
        if (object.has("windowOpacity")) {
            builder.windowOpacity(Integer.valueOf(object.getInt("windowOpacity")));
        }

        return builder.build();
    }

    /**
     * putOpt skips null values, so only set fields appear and getter defaults are never written;
     * the parseJson example above serializes back to just color and fontSize.
     */
    @Override
    public JSONObject toJson()
    {
        JSONObject object = new JSONObject();

        try {
            object.putOpt("color", this.color);
            object.putOpt("fontSize", this.fontSize);
            object.putOpt("fontFamily", this.fontFamily);
            object.putOpt("fontOpacity", this.fontOpacity);
            object.putOpt("backgroundColor", this.backgroundColor);
            object.putOpt("backgroundOpacity", this.backgroundOpacity);
            object.putOpt("edgeStyle", this.edgeStyle);
            object.putOpt("windowColor", this.windowColor);
            object.putOpt("windowOpacity", this.windowOpacity);
        } catch (JSONException e) {
            // A failed put is only printed; the object is still returned with the keys written
            // before it.
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Renders the same sparse JSON as toJson as text, so unset fields do not appear.
     */
    @Override
    public String toString()
    {
        return toJson().toString();
    }

    /**
     * Mutable staging object whose public fields mirror CaptionsConfig's; build() copies them into
     * a new instance, so the builder can be changed or reused afterwards without altering configs
     * already built.
     */
    public static class Builder
    {
        public String backgroundColor;
        public Integer backgroundOpacity;
        public String color;
        public String edgeStyle;
        public String fontFamily;
        public Integer fontOpacity;
        public Integer fontSize;
        public String windowColor;
        public Integer windowOpacity;

        public Builder() {}

        /**
         * Fills every field from the caption attributes of the JWPlayerView styleable. String
         * attributes come from TypedArray.getString, which returns null for attributes absent from
         * the layout, and numeric ones go through TypedArrayUtils. This constructor does not
         * recycle the array.
         */
        public Builder(TypedArray array)
        {
            this.color = array.getString(R.styleable.JWPlayerView_jw_captions_color);
            this.fontSize = TypedArrayUtils.getInteger(array, R.styleable.JWPlayerView_jw_captions_fontSize);
            this.fontFamily = array.getString(R.styleable.JWPlayerView_jw_captions_fontFamily);
            this.fontOpacity = TypedArrayUtils.getInteger(array, R.styleable.JWPlayerView_jw_captions_fontOpacity);
            this.backgroundColor = array.getString(R.styleable.JWPlayerView_jw_captions_backgroundColor);
            this.backgroundOpacity = TypedArrayUtils.getInteger(array, R.styleable.JWPlayerView_jw_captions_backgroundOpacity);
            this.edgeStyle = array.getString(R.styleable.JWPlayerView_jw_captions_edgeStyle);
            this.windowColor = array.getString(R.styleable.JWPlayerView_jw_captions_windowColor);
            this.windowOpacity = TypedArrayUtils.getInteger(array, R.styleable.JWPlayerView_jw_captions_windowOpacity);
        }

        /**
         * Each setter stores its argument, null included, and returns this for chaining; passing
         * null sets a value back to unset.
         */
        public CaptionsConfig.Builder backgroundColor(String backgroundColor)
        {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public CaptionsConfig.Builder backgroundOpacity(Integer backgroundOpacity)
        {
            this.backgroundOpacity = backgroundOpacity;
            return this;
        }

        public CaptionsConfig build()
        {
            return new CaptionsConfig(this, (byte) 0);
        }

        public CaptionsConfig.Builder color(String color)
        {
            this.color = color;
            return this;
        }

        public CaptionsConfig.Builder edgeStyle(String edgeStyle)
        {
            this.edgeStyle = edgeStyle;
            return this;
        }

        public CaptionsConfig.Builder fontFamily(String fontFamily)
        {
            this.fontFamily = fontFamily;
            return this;
        }

        public CaptionsConfig.Builder fontOpacity(Integer fontOpacity)
        {
            this.fontOpacity = fontOpacity;
            return this;
        }

        public CaptionsConfig.Builder fontSize(Integer fontSize)
        {
            this.fontSize = fontSize;
            return this;
        }

        public CaptionsConfig.Builder windowColor(String windowColor)
        {
            this.windowColor = windowColor;
            return this;
        }

        public CaptionsConfig.Builder windowOpacity(Integer windowOpacity)
        {
            this.windowOpacity = windowOpacity;
            return this;
        }

        /**
         * Static accessors read by CaptionsConfig(Builder); each returns the raw field, null when
         * unset, with no default applied.
         */
        public static String getColor(CaptionsConfig.Builder builder) {
            return builder.color;
        }

        public static Integer getFontSize(CaptionsConfig.Builder builder) {
            return builder.fontSize;
        }

        public static String getFontFamily(CaptionsConfig.Builder builder) {
            return builder.fontFamily;
        }

        public static Integer getFontOpacity(CaptionsConfig.Builder builder) {
            return builder.fontOpacity;
        }

        public static String getBackgroundColor(CaptionsConfig.Builder builder) {
            return builder.backgroundColor;
        }

        public static Integer getBackgroundOpacity(CaptionsConfig.Builder builder) {
            return builder.backgroundOpacity;
        }

        public static String getEdgeStyle(CaptionsConfig.Builder builder) {
            return builder.edgeStyle;
        }

        public static String getWindowColor(CaptionsConfig.Builder builder) {
            return builder.windowColor;
        }

        public static Integer getWindowOpacity(CaptionsConfig.Builder builder) {
            return builder.windowOpacity;
        }
    }

}
