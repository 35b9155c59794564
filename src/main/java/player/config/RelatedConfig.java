/*
 * Holds the options for related content: source file, display mode, completion and click
 * behaviour, and autoplay timer and message. A RelatedConfigBuilder is filled from JSON or from
 * view attributes and then built. toJson writes back the same keys that parseJson reads, omitting
 * unset ones.
 */
package player.config;

import android.content.res.TypedArray;

import com.longtailvideo.jwplayer.g.l_2;

import cubes.youbox.R;
import app.web.TypedArrayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelatedConfig implements l_2 {

  /**
   * All fields are nullable. A null field is left out by toJson.
   */
  public Integer autoPlayTimer;
  public String autoPlayMessage;
  public String file;
  public String displayMode;
  public String onComplete;
  public String onClick;

  public RelatedConfig(RelatedConfigBuilder builder, byte ignored) {
    this(builder);
  }

  /**
   * Missing string keys become null through the null fallback. The timer is set only when its key
   * exists; if the value cannot be read as an int, optInt returns 10 (for example,
   * "autoplaytimer":"abc" gives 10).
   */
  public static RelatedConfig parseJson(JSONObject object) {
    RelatedConfigBuilder builder = new RelatedConfigBuilder();
    builder.file(object.optString("file", null));
    builder.displayMode(object.optString("displayMode", null));
    builder.onComplete(object.optString("oncomplete", null));
    builder.onClick(object.optString("onclick", null));
    builder.autoPlayMessage(object.optString("autoplaymessage", null));
    if (object.has("autoplaytimer")) {
      builder.autoPlayTimer(object.optInt("autoplaytimer", 10));
    }
    return builder.build();
  }

  @Override
  public final JSONObject toJson() {
    // putOpt skips null values, so the result contains only the set fields and may be empty.
    // PlayerConfig.toJson then leaves the whole section out.
    JSONObject object = new JSONObject();
    try {
      object.putOpt("file", file);
      object.putOpt("displayMode", displayMode);
      object.putOpt("oncomplete", onComplete);
      object.putOpt("onclick", onClick);
      object.putOpt("autoplaytimer", autoPlayTimer);
      object.putOpt("autoplaymessage", autoPlayMessage);
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return object;
  }

  @Override
  public final String toString() {
    return toJson().toString();
  }

  /**
   * Every field is a String or Integer, which are immutable, so copying the references gives an
   * independent copy.
   */
  public RelatedConfig(RelatedConfig copy) {
    file = copy.file;
    displayMode = copy.displayMode;
    onComplete = copy.onComplete;
    onClick = copy.onClick;
    autoPlayTimer = copy.autoPlayTimer;
    autoPlayMessage = copy.autoPlayMessage;
  }

  public RelatedConfig(RelatedConfigBuilder relatedConfigBuilder) {
    file = relatedConfigBuilder.file;
    displayMode = relatedConfigBuilder.displayMode;
    onComplete = relatedConfigBuilder.onComplete;
    onClick = relatedConfigBuilder.onClick;
    autoPlayTimer = relatedConfigBuilder.autoPlayTimer;
    autoPlayMessage = relatedConfigBuilder.autoPlayMessage;
  }

  public static class RelatedConfigBuilder {

    public String autoPlayMessage;
    public Integer autoPlayTimer;
    public String displayMode;
    public String file;
    public String onClick;
    public String onComplete;

    public RelatedConfigBuilder() {}

    /**
     * Reads each option from its own XML attribute. An attribute that is not set leaves the field
     * null, as the no-arg builder does.
     */
    public RelatedConfigBuilder(TypedArray ta) {
      this();
      file = ta.getString(R.styleable.JWPlayerView_jw_related_file);
      displayMode = ta.getString(R.styleable.JWPlayerView_jw_related_displayMode);
      onComplete = ta.getString(R.styleable.JWPlayerView_jw_related_onComplete);
      onClick = ta.getString(R.styleable.JWPlayerView_jw_related_onClick);
      autoPlayTimer = TypedArrayUtils.getInteger(ta, R.styleable.JWPlayerView_jw_related_autoplayTimer);
      autoPlayMessage = ta.getString(R.styleable.JWPlayerView_jw_related_autoplayMessage);
    }

    public RelatedConfigBuilder autoPlayMessage(String message) {
      autoPlayMessage = message;
      return this;
    }

    public RelatedConfigBuilder autoPlayTimer(Integer time) {
      autoPlayTimer = time;
      return this;
    }

    /**
     * The byte argument only selects the builder-copying constructor path.
     */
    public RelatedConfig build() {
      return new RelatedConfig(this, (byte) 0);
    }

    public RelatedConfigBuilder displayMode(String mode) {
      displayMode = mode;
      return this;
    }

    public RelatedConfigBuilder file(String file) {
      this.file = file;
      return this;
    }

    public RelatedConfigBuilder onClick(String onClick) {
      this.onClick = onClick;
      return this;
    }

    public RelatedConfigBuilder onComplete(String onComplete) {
      this.onComplete = onComplete;
      return this;
    }
  }
}
