/*
 * Holds logo settings (image file, hide flag, link, margin, position) and converts them to and
 * from JSON. No defaults are applied: every field is nullable, the getters return the raw value,
 * and toJson writes only the fields that are set. The nested Builder is filled by chained setters,
 * by parseJson or from layout attributes in a TypedArray, and build() copies its fields into a new
 * LogoConfig. The copy constructor duplicates another instance.
 */
package player.config;

import android.content.res.TypedArray;

import com.longtailvideo.jwplayer.g.l_2;

import cubes.youbox.R;
import app.web.TypedArrayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoConfig implements l_2
{

    /**
     * Null in any field means unset; only file and link have getters and setters, and the others
     * are read and written as public fields.
     */
    public String file;
    public Boolean hide;
    public String link;
    public Integer margin;
    public String position;

    /**
     * Field-by-field copy; the fields are immutable String, Boolean and Integer values, so later
     * changes to either instance do not affect the other.
     */
    public LogoConfig(LogoConfig other) {
        this.file = other.file;
        this.hide = other.hide;
        this.link = other.link;
        this.margin = other.margin;
        this.position = other.position;
    }

    public LogoConfig(Builder builder)
    {
        this.file = Builder.getFile(builder);
        this.hide = Builder.getHide(builder);
        this.link = Builder.getLink(builder);
        this.margin = Builder.getMargin(builder);
        this.position = Builder.getPosition(builder);
    }

    public String getFile()
    {
        return this.file;
    }

    public void setFile(String file)
    {
        this.file = file;
    }

    public String getLink()
    {
        return this.link;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    /**
     * Strings use optString with a null fallback, so missing keys stay unset. hide and margin are
     * read only when present, and a present value of the wrong kind makes getBoolean or getInt
     * throw JSONException out of this method. Example: {"file": "logo.png", "margin": 8} gives
     * file "logo.png" and margin 8, with hide, link and position null.
     */
    public static LogoConfig parseJson(JSONObject object)
        throws JSONException
    {
        LogoConfig.Builder builder = new LogoConfig.Builder();
        builder.file(object.optString("file", null));
        if (object.has("hide")) {
            builder.hide(Boolean.valueOf(object.getBoolean("hide")));
        }

        builder.link(object.optString("link", null));
        if (object.has("margin")) {
            builder.margin(Integer.valueOf(object.getInt("margin")));
        }

        builder.position(object.optString("position", null));
        return builder.build();
    }

    /**
     * putOpt skips nulls, so the parseJson example above serializes back to just file and margin.
     */
    @Override
    public JSONObject toJson()
    {
        JSONObject object = new JSONObject();

        try {
            object.putOpt("file", this.file);
            object.putOpt("hide", this.hide);
            object.putOpt("link", this.link);
            object.putOpt("margin", this.margin);
            object.putOpt("position", this.position);
        } catch (JSONException e) {
            // A failed put is only printed; the partly filled object is still returned.
            e.printStackTrace();
        }

        return object;
    }

    public static class Builder
    {
        public String file;
        public Boolean hide;
        public String link;
        public Integer margin;
        public String position;

        public Builder() {}

        /**
         * Reads the logo attributes of the JWPlayerView styleable. getString gives null for
         * attributes absent from the layout, and the boolean and integer ones go through
         * TypedArrayUtils. The array is not recycled here.
         */
        public Builder(TypedArray array)
        {
            this.file = array.getString(R.styleable.JWPlayerView_jw_logo_file);
            this.hide = TypedArrayUtils.getBoolean(array, R.styleable.JWPlayerView_jw_logo_hide);
            this.link = array.getString(R.styleable.JWPlayerView_jw_logo_link);
            this.margin = TypedArrayUtils.getInteger(array, R.styleable.JWPlayerView_jw_logo_margin);
            this.position = array.getString(R.styleable.JWPlayerView_jw_logo_position);
        }

        /**
         * Each setter stores its argument, null included, and returns this for chaining.
         */
        public LogoConfig.Builder file(String file)
        {
            this.file = file;
            return this;
        }

        public LogoConfig.Builder hide(Boolean hide)
        {
            this.hide = hide;
            return this;
        }

        public LogoConfig.Builder link(String link)
        {
            this.link = link;
            return this;
        }

        public LogoConfig.Builder margin(Integer margin)
        {
            this.margin = margin;
            return this;
        }

        public LogoConfig.Builder position(String position)
        {
            this.position = position;
            return this;
        }

        public LogoConfig build()
        {
            return new LogoConfig(this);
        }

        /**
         * Raw field accessors read by LogoConfig(Builder), returning null for unset fields.
         */
        public static String getFile(LogoConfig.Builder builder) {
            return builder.file;
        }

        public static Boolean getHide(LogoConfig.Builder builder) {
            return builder.hide;
        }

        public static String getLink(LogoConfig.Builder builder) {
            return builder.link;
        }

        public static Integer getMargin(LogoConfig.Builder builder) {
            return builder.margin;
        }

        public static String getPosition(LogoConfig.Builder builder) {
            return builder.position;
        }
    }

}
