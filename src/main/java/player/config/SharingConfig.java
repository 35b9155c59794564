/*
 * Holds sharing options: link, embed code, heading and site list. A SharingConfigBuilder is filled
 * from JSON or view attributes and then built. toJson emits only the fields that are set.
 */
package player.config;

import android.content.res.TypedArray;

import com.longtailvideo.jwplayer.g.l_2;

import cubes.youbox.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharingConfig implements l_2 {

  static {
    new ArrayList<String>() {{
        add("facebook");
        add("twitter");
        add("email");
      }
    };
  }

  public String link;
  public String code;
  public String heading;
  /**
   * A null sites list is left out of toJson. The TypedArray builder never sets it, so it stays
   * null unless it comes from JSON or from the sites setter.
   */
  public List<String> sites;

  public SharingConfig(SharingConfigBuilder sharingConfigBuilder, byte ignored) {
    this(sharingConfigBuilder);
  }

  /**
   * JSONException from reading the site array is not caught here but passed to the caller. When
   * called from PlayerConfig.parseJson, it makes that method return null.
   */
  public static SharingConfig parseJson(JSONObject object)
      throws JSONException {
    SharingConfigBuilder builder = new SharingConfigBuilder();
    builder.link(object.optString("link", null));
    builder.code(object.optString("code", null));
    // Unlike link and code, heading is read without a null fallback.
    builder.heading(object.optString("heading"));
    // optJSONArray returns null when "sites" is missing or is not an array. In that case sites
    // stays null, rather than becoming an empty list.
    JSONArray sharingSites = object.optJSONArray("sites");
    if (sharingSites != null) {
      List<String> sites = new ArrayList<String>();
      for (int i = 0; i < sharingSites.length(); i++) {
        sites.add(sharingSites.getString(i));
      }
      builder.sites(sites);
    }
    return builder.build();
  }

  @Override
  public final JSONObject toJson() {
    final JSONObject object = new JSONObject();
    try {
      object.putOpt("link", link);
      object.putOpt("code", code);
      object.putOpt("heading", heading);
      // A null list is passed to putOpt as null, so no "sites" key is written. A non-null list is
      // wrapped in a JSONArray in its own order.
      object.putOpt("sites", sites == null ? null : new JSONArray(sites));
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
   * The sites list reference is shared with the source, so both objects see changes made to that
   * list.
   */
  public SharingConfig(SharingConfig copy) {
    link = copy.link;
    code = copy.code;
    heading = copy.heading;
    sites = copy.sites;
  }

  public SharingConfig(SharingConfigBuilder sharingConfigBuilder) {
    link = sharingConfigBuilder.link;
    code = sharingConfigBuilder.code;
    heading = sharingConfigBuilder.heading;
    sites = sharingConfigBuilder.sites;
  }

  public static class SharingConfigBuilder {

    public String code;
    public String heading;
    public String link;
    public List<String> sites;

    public SharingConfigBuilder() {}

    public SharingConfigBuilder(TypedArray ta) {
      this();
      link = ta.getString(R.styleable.JWPlayerView_jw_sharing_link);
      code = ta.getString(R.styleable.JWPlayerView_jw_sharing_code);
      heading = ta.getString(R.styleable.JWPlayerView_jw_sharing_heading);
    }

    public SharingConfig build() {
      return new SharingConfig(this, (byte) 0);
    }

    public SharingConfigBuilder code(String code) {
      this.code = code;
      return this;
    }

    public SharingConfigBuilder heading(String heading) {
      this.heading = heading;
      return this;
    }

    public SharingConfigBuilder link(String link) {
      this.link = link;
      return this;
    }

    public SharingConfigBuilder sites(List<String> sites) {
      this.sites = sites;
      return this;
    }
  }
}
