/*
 * Holds the player's setup options and converts them between JSON and Java objects, producing the
 * JSON setup block the player is started with. Options can come from three places: a JSON string
 * via parseJson, XML view attributes via the TypedArray builder constructor, or direct builder
 * calls. All three fill a PlayerConfigBuilder, which build() turns into a PlayerConfig. Nested
 * sections (captions, logo, skin, related, sharing, advertising, playback rates) are parsed and
 * serialized by their own classes. toJson writes the setup keys, and toPlayerSetupBlock adds
 * localisation and analytics and returns a string.
 */
package player.config;

import android.content.res.TypedArray;

import com.longtailvideo.jwplayer.g.l_2;

import app.ads.AbstractAd;
import app.ads.AdParser;
import app.ads.AdSource;
import app.ads.ScheduledAd;
import app.analytics.AnalyticsConfig;
import app.playlist.Playlist;
import cubes.youbox.R;
import app.web.JsonHelper;
import app.web.TypedArrayUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerConfig implements l_2 {

  /**
   * Option fields use wrapper types so that null means "not set". The getters turn null into a
   * default, and toJson leaves null values out instead of writing defaults.
   */
  public Boolean allowCrossProtocolRedirects;
  public AbstractAd advertising;
  public Boolean autostart;
  public CaptionsConfig captionsConfig;
  public Boolean controls;
  public String file;
  public String image;
  public LogoConfig logoConfig;
  public Boolean mute;
  public List<Playlist> playlist;
  public PlaybackRateConfig playbackRates;
  public Boolean preload;
  public RelatedConfig relatedConfig;
  public SharingConfig sharingConfig;
  public SkinConfig skinConfig;


  public Boolean displayDescription;
  public Boolean displayTitle;
  public Boolean nextUpDisplay;
  public Integer nextUpOffset;
  public Integer nextUpOffsetPercentage;
  public Boolean repeat;
  public String stretching;
  /**
   * Unlike the wrapper fields this is a primitive, so it is always false or true and toJson always
   * writes it.
   */
  public boolean textureView;

  /**
   * The extra byte only gives this constructor a different signature from the builder-copy
   * constructor; build() calls this one, and it forwards to that one.
   */
  public PlayerConfig(PlayerConfigBuilder builder, byte ignored) {
    this(builder);
  }

  /**
   * Each optional key is read only when present, so anything missing stays null in the builder.
   * Any JSONException from this method or from the nested parsers makes the whole result null.
   */
  public static PlayerConfig parseJson(String data) {
    try {
      JSONObject object = new JSONObject(data);
      PlayerConfigBuilder builder = new PlayerConfigBuilder();
      // The null fallback keeps a missing file or image as null rather than a default string.
      builder.file(object.optString("file", null));
      builder.image(object.optString("image", null));
      if (object.has("mute")) {
        builder.mute(object.getBoolean("mute"));
      }
      if (object.has("useTextureView")) {
        builder.useTextureView(object.optBoolean("useTextureView", false));
      }
      if (object.has("autostart")) {
        builder.autostart(object.getBoolean("autostart"));
      }
      if (object.has("nextupoffset")) {
        // A value like "N%" is a percentage offset, otherwise a plain number
        String nextupoffset = object.getString("nextupoffset");
        // For "30%" the digits before the percent sign give nextUpOffsetPercentage 30. For 5 or
        // "5", getInt gives nextUpOffset 5, because getInt also accepts numeric strings.
        if (nextupoffset.contains("%")) {
          builder.nextUpOffsetPercentage(
              Integer.parseInt(nextupoffset.substring(0, nextupoffset.indexOf("%"))));
        } else {
          builder.nextUpOffset(object.getInt("nextupoffset"));
        }
      }
      if (object.has("repeat")) {
        builder.repeat(object.getBoolean("repeat"));
      }
      if (object.has("allowCrossProtocolRedirectsSupport")) {
        builder.allowCrossProtocolRedirects(object.getBoolean("allowCrossProtocolRedirectsSupport"));
      }

      if (object.has("controls")) {
        builder.controls(object.getBoolean("controls"));
      }

      if (object.has("displaytitle")) {
        builder.displayTitle(object.getBoolean("displaytitle"));
      }

      if (object.has("displaydescription")) {
        builder.displayDescription(object.getBoolean("displaydescription"));
      }

      if (object.has("stretching")) {
        builder.stretching(object.optString("stretching", null));
      }
      if (object.has("nextUpDisplay")) {
        builder.nextUpDisplay(object.getBoolean("nextUpDisplay"));
      }
      if (object.has("preload")) {
        // Any preload value other than "none" enables preloading
        builder.preload(!object.optString("preload", "auto").equals("none"));
      }
      if (object.has("playlist")) {
        builder.playlist(Playlist.listFromJson(object.getJSONArray("playlist")));
      }
      if (object.has("captions")) {
        builder.captionsConfig(CaptionsConfig.parseJson(object.getJSONObject("captions")));
      }
      if (object.has("logo")) {
        builder.logoConfig(LogoConfig.parseJson(object.getJSONObject("logo")));
      }
      if (object.has("skin")) {
        builder.skinConfig(SkinConfig.parseJson(object.getJSONObject("skin")));
      }

      if (object.has("related")) {
        builder.relatedConfig(RelatedConfig.parseJson(object.getJSONObject("related")));
      }

      if (object.has("sharing")) {
        builder.sharingConfig(SharingConfig.parseJson(object.getJSONObject("sharing")));
      }

      // optJSONObject returns null when the key is absent or is not an object, so advertising is
      // only parsed from a real JSON object.
      JSONObject advertising = object.optJSONObject("advertising");
      if (advertising != null) {
        builder.advertising(AdParser.parseJson(advertising));
      }

      // Unlike the other sections, this is always called and is given the whole top-level object
      // rather than a sub-object.
      builder.playbackRates(PlaybackRateConfig.parseJson(object));
      return builder.build();
    } catch (JSONException exception) {
      exception.printStackTrace();
      // Callers must handle null, which stands for any JSON error in the input or in a nested
      // section.
      return null;
    }
  }

  public final AbstractAd getAdvertising() {
    return advertising;
  }

  /**
   * Unset boolean options read as false here and in getAutostart and getMute.
   */
  public final boolean getAllowCrossProtocolRedirects() {
    Boolean bool = allowCrossProtocolRedirects;
    return bool != null ? bool.booleanValue() : false;
  }

  public final boolean getAutostart() {
    Boolean bool = autostart;
    return bool != null ? bool.booleanValue() : false;
  }

  public final CaptionsConfig getCaptionsConfig() {
    return captionsConfig;
  }

  /**
   * Controls are the one boolean whose default is true: a null field returns true.
   */
  public final boolean getControls() {
    Boolean bool = controls;
    if (bool != null) {
      return bool.booleanValue();
    }
    return true;
  }

  public final String getFile() {
    return file;
  }

  public final String getImage() {
    return image;
  }

  public final LogoConfig getLogoConfig() {
    return logoConfig;
  }

  public final boolean getMute() {
    Boolean bool = mute;
    return bool != null ? bool.booleanValue() : false;
  }

  public final List<Playlist> getPlaylist() {
    return playlist;
  }

  public final SkinConfig getSkinConfig() {
    return skinConfig;
  }

  public final String getStretching() {
    String str = stretching;
    // An unset stretching mode is reported as "uniform". toJson still omits the key in this case
    // because it writes the raw field.
    return str != null ? str : "uniform";
  }

  public final void setAdvertising(AbstractAd advertising) {
    this.advertising = advertising;
  }

  public final void setAutostart(Boolean val) {
    autostart = val;
  }

  public final void setCaptionsConfig(CaptionsConfig captionsConfig) {
    this.captionsConfig = captionsConfig;
  }

  public final void setControls(Boolean val) {
    controls = val;
  }

  public final void setImage(String str) {
    image = str;
  }

  public final void setMute(Boolean val) {
    mute = val;
  }

  public final void setPlaylist(List<Playlist> playlist) {
    this.playlist = playlist;
  }

  @Override
  public final JSONObject toJson() {
    // Fixed setup keys come first. Then each set option is added, and nested sections are added
    // only when they serialize to a non-empty object.
    JSONObject object = new JSONObject();
    try {
      object.put("mobileSdk", true);
      object.put("backgroundLoading", false);
      object.put("base", ".");
      object.put("sdkplatform", "1");
      object.put("height", "100%");
      object.put("width", "100%");
      object.put("cookies", false);

      // putOpt does nothing for null values, so unset options are left out of the output instead
      // of being written as null.
      object.putOpt("file", file);
      object.putOpt("image", image);
      object.putOpt("mute", mute);
      object.putOpt("autostart", autostart);
      // A percentage offset takes precedence over a plain one. With nextUpOffsetPercentage 75, the
      // key becomes the string "75%" regardless of nextUpOffset. This mirrors the two forms that
      // parseJson accepts.
      if (nextUpOffsetPercentage == null) {
        object.putOpt("nextupoffset", nextUpOffset);
      } else {
        object.putOpt("nextupoffset", String.valueOf(nextUpOffsetPercentage) + "%");
      }
      object.putOpt("repeat", repeat);
      object.putOpt("controls", controls);
      object.putOpt("displaytitle", displayTitle);
      object.putOpt("displaydescription", displayDescription);
      object.putOpt("stretching", stretching);
      object.putOpt("nextUpDisplay", nextUpDisplay);
      // Preload is always written: null or true gives "auto" and false gives "none". This
      // round-trips with parseJson, which maps "none" to false.
      object.put("preload", (preload == null || preload.booleanValue())?"auto":"none");
      object.putOpt("playlist", JsonHelper.toJsonArray(playlist));
      object.put("useTextureView", textureView);
      if(playbackRates != null) {
        object.putOpt("playbackRateControls", playbackRates.applyDefaultPlaybackRates());
        object.putOpt("playbackRates", playbackRates.getPlaybackRatesJSONArray());
      }
      // Each nested section is dropped when its JSON has no keys, so an all-unset sub-config adds
      // nothing.
      if (captionsConfig != null) {
        JSONObject captions = captionsConfig.toJson();
        if (captions.length() > 0) {
          object.putOpt("captions", captions);
        }
      }
      if (logoConfig != null) {
        JSONObject logo = logoConfig.toJson();
        if (logo.length() > 0) {
          object.putOpt("logo", logo);
        }
      }
      if (skinConfig != null) {
        JSONObject skin = skinConfig.toJson();
        if (skin.length() > 0) {
          object.putOpt("skin", skin);
        }
      }
      if (relatedConfig != null) {
        JSONObject related = relatedConfig.toJson();
        if (related.length() > 0) {
          object.putOpt("related", related);
        }
      }
      if (sharingConfig != null) {
        JSONObject sharing = sharingConfig.toJson();
        if (sharing.length() > 0) {
          object.putOpt("sharing", sharing);
        }
      }

      // The advertising key is always present. Without a configured ad, a VAST ScheduledAd built
      // with a null second argument supplies it.
      JSONObject adSchedule;
      if (advertising != null) {
        adSchedule = advertising.toJson();
      } else {
        adSchedule = new ScheduledAd(AdSource.VAST, null).toJson();
      }
      object.putOpt("advertising", adSchedule);
      object.putOpt("allowCrossProtocolRedirectsSupport", allowCrossProtocolRedirects);

    } catch (JSONException exception) {
      // If a JSONException is thrown, the keys added before that point are kept and the partly
      // filled object is still returned.
      exception.printStackTrace();
    }

    return object;
  }

  /**
   * Both arguments are dereferenced, so passing null throws NullPointerException. Their JSON goes
   * under "intl" and "analytics" on top of toJson's output.
   */
  public final String toPlayerSetupBlock(AnalyticsConfig analyticsConfig,
      ErrorMessages errorMessages) {
    JSONObject playerConfig = toJson();
    try {
      playerConfig.put("intl", errorMessages.toJson());
      playerConfig.put("analytics", analyticsConfig.toJson());
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return playerConfig.toString();
  }

  @Override
  public final String toString() {
    return toJson().toString();
  }

  public final boolean useTextureView() {
    return textureView;
  }

  /**
   * Advertising counts as used when there is a top-level ad or when any playlist item has its own
   * ad schedule. The loop stops at the first match.
   */
  public final boolean usesAdvertising() {
    if (advertising != null) {
      return true;
    }
    if (playlist != null) {
      Iterator iterator = playlist.iterator();
      while (iterator.hasNext()) {
        if ((((Playlist) iterator.next()).getAdSchedule() != null)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns true as soon as any playlist item has a media DRM callback. A null or empty playlist
   * gives false.
   */
  public final boolean usesDrm() {
    if (playlist != null) {
      Iterator iterator = playlist.iterator();
      while (iterator.hasNext()) {
        if ((((Playlist) iterator.next()).getMediaDrmCallback() != null)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Copies the playlist through Playlist.cloneList, and the nested configs and the ad through
   * their copy constructors or copy(). Wrapper and String fields are immutable, so copying the
   * reference is enough for them.
   */
  public PlayerConfig(PlayerConfig copy) {
    file = copy.file;
    image = copy.image;
    mute = copy.mute;
    autostart = copy.autostart;
    nextUpOffset = copy.nextUpOffset;
    nextUpOffsetPercentage = copy.nextUpOffsetPercentage;
    repeat = copy.repeat;
    controls = copy.controls;
    displayTitle = copy.displayTitle;
    displayDescription = copy.displayDescription;
    stretching = copy.stretching;
    nextUpDisplay = copy.nextUpDisplay;
    preload = copy.preload;
    playlist = Playlist.cloneList(copy.playlist);
    captionsConfig = copy.captionsConfig != null ? new CaptionsConfig(copy.captionsConfig) : null;
    logoConfig = copy.logoConfig != null ? new LogoConfig(copy.logoConfig) : null;
    skinConfig = copy.skinConfig != null ? new SkinConfig(copy.skinConfig) : null;
    relatedConfig = copy.relatedConfig != null ? new RelatedConfig(copy.relatedConfig) : null;
    sharingConfig = copy.sharingConfig != null ? new SharingConfig(copy.sharingConfig) : null;
    advertising = copy.advertising != null ? copy.advertising.copy() : null;
    // The PlaybackRateConfig reference is shared with the source, so both configs point to the
    // same object.
    playbackRates = copy.playbackRates;
    allowCrossProtocolRedirects = copy.allowCrossProtocolRedirects;
    textureView = copy.textureView;
  }

  /**
   * Takes the builder's references as they are, including the playlist list, so later changes to
   * the builder's list are visible here.
   */
  public PlayerConfig(PlayerConfigBuilder playerConfigBuilder) {
    file = playerConfigBuilder.file;
    image = playerConfigBuilder.image;
    mute = playerConfigBuilder.mute;
    autostart = playerConfigBuilder.autostart;
    nextUpOffset = playerConfigBuilder.nextUpOffset;
    nextUpOffsetPercentage = playerConfigBuilder.nextUpOffsetPercentage;
    repeat = playerConfigBuilder.repeat;
    controls = playerConfigBuilder.controls;
    displayTitle = playerConfigBuilder.displayTitle;
    displayDescription = playerConfigBuilder.displayDescription;
    stretching = playerConfigBuilder.stretching;
    nextUpDisplay = playerConfigBuilder.nextUpDisplay;
    preload = playerConfigBuilder.preload;
    playlist = playerConfigBuilder.playlist;
    captionsConfig = playerConfigBuilder.captionsConfig;
    logoConfig = playerConfigBuilder.logoConfig;
    skinConfig = playerConfigBuilder.skinConfig;
    relatedConfig = playerConfigBuilder.relatedConfig;
    sharingConfig = playerConfigBuilder.sharingConfig;
    advertising = playerConfigBuilder.advertising;
    playbackRates = playerConfigBuilder.playbackRates;
    allowCrossProtocolRedirects = playerConfigBuilder.allowCrossProtocolRedirects;
    textureView = playerConfigBuilder.useTextureView;
  }

  /**
   * Mutable staging object. Each setter returns the builder so calls can be chained, and fields
   * left untouched stay null (or false for useTextureView).
   */
  public static class PlayerConfigBuilder {

    public Boolean allowCrossProtocolRedirects;
    public AbstractAd advertising;
    public Boolean autostart;
    public CaptionsConfig captionsConfig;
    public Boolean controls;
    public String file;
    public String image;
    public LogoConfig logoConfig;
    public Boolean mute;
    public List<Playlist> playlist;
    public Boolean preload;
    public RelatedConfig relatedConfig;
    public SharingConfig sharingConfig;
    public SkinConfig skinConfig;
    public Boolean displayDescription;
    public Boolean displayTitle;
    public Boolean nextUpDisplay;
    public Integer nextUpOffset;
    public Integer nextUpOffsetPercentage;
    public PlaybackRateConfig playbackRates;

    public Boolean repeat;
    public String stretching;
    public boolean useTextureView;

    public PlayerConfigBuilder() {}

    /**
     * Fills options from XML view attributes. Nested configs are built here from the same
     * TypedArray, so they are always assigned by this constructor, unlike with the no-arg one.
     */
    public PlayerConfigBuilder(TypedArray ta) {
      this();
      file = ta.getString(R.styleable.JWPlayerView_jw_file);
      image = ta.getString(R.styleable.JWPlayerView_jw_image);
      mute = TypedArrayUtils.getBoolean(ta, R.styleable.JWPlayerView_jw_mute);
      autostart = TypedArrayUtils.getBoolean(ta, R.styleable.JWPlayerView_jw_autostart);
      nextUpOffset = TypedArrayUtils.getInteger(ta, R.styleable.JWPlayerView_jw_nextUpOffset);
      nextUpOffsetPercentage =
          TypedArrayUtils.getInteger(ta, R.styleable.JWPlayerView_jw_nextUpOffsetPercentage);
      repeat = TypedArrayUtils.getBoolean(ta, R.styleable.JWPlayerView_jw_repeat);
      controls = TypedArrayUtils.getBoolean(ta, R.styleable.JWPlayerView_jw_controls);
      displayTitle = TypedArrayUtils.getBoolean(ta, R.styleable.JWPlayerView_jw_display_title);
      displayDescription =
          TypedArrayUtils.getBoolean(ta, R.styleable.JWPlayerView_jw_display_description);
      stretching = ta.getString(R.styleable.JWPlayerView_jw_stretching);
      nextUpDisplay = TypedArrayUtils.getBoolean(ta, R.styleable.JWPlayerView_jw_nextUpDisplay);
      // Preload comes straight from a boolean attribute here, not from the "auto"/"none" string
      // that parseJson reads.
      preload = TypedArrayUtils.getBoolean(ta, R.styleable.JWPlayerView_jw_preload);
      allowCrossProtocolRedirects = TypedArrayUtils.getBoolean(ta,
          R.styleable.JWPlayerView_jw_allow_cross_protocol_redirects);
      captionsConfig = new CaptionsConfig.Builder(ta).build();
      logoConfig = new LogoConfig.Builder(ta).build();
      skinConfig = new SkinConfig.Builder(ta).build();
      relatedConfig = new RelatedConfig.RelatedConfigBuilder(ta).build();
      sharingConfig = new SharingConfig.SharingConfigBuilder(ta).build();
    }

    public PlayerConfigBuilder advertising(AbstractAd advertising) {
      this.advertising = advertising;
      return this;
    }

    public PlayerConfigBuilder allowCrossProtocolRedirects(Boolean allow) {
      allowCrossProtocolRedirects = allow;
      return this;
    }

    public PlayerConfigBuilder autostart(Boolean autostart) {
      this.autostart = autostart;
      return this;
    }

    /**
     * Each call creates a new PlayerConfig from the builder's current values, so one builder can
     * produce several configs.
     */
    public PlayerConfig build() {
      return new PlayerConfig(this, (byte) 0);
    }

    public PlayerConfigBuilder captionsConfig(CaptionsConfig captionsConfig) {
      this.captionsConfig = captionsConfig;
      return this;
    }

    public PlayerConfigBuilder controls(Boolean controls) {
      this.controls = controls;
      return this;
    }

    public PlayerConfigBuilder displayDescription(Boolean displayDescription) {
      this.displayDescription = displayDescription;
      return this;
    }

    public PlayerConfigBuilder displayTitle(Boolean displayTitle) {
      this.displayTitle = displayTitle;
      return this;
    }

    public PlayerConfigBuilder file(String file) {
      this.file = file;
      return this;
    }

    public PlayerConfigBuilder image(String str) {
      image = str;
      return this;
    }

    public PlayerConfigBuilder logoConfig(LogoConfig logoConfig) {
      this.logoConfig = logoConfig;
      return this;
    }

    public PlayerConfigBuilder mute(Boolean val) {
      mute = val;
      return this;
    }

    public PlayerConfigBuilder nextUpDisplay(Boolean nextUpDisplay) {
      this.nextUpDisplay = nextUpDisplay;
      return this;
    }

    public PlayerConfigBuilder nextUpOffset(Integer nextUp) {
      nextUpOffset = nextUp;
      return this;
    }

    public PlayerConfigBuilder nextUpOffsetPercentage(
        Integer nextUpPercentage) {
      nextUpOffsetPercentage = nextUpPercentage;
      return this;
    }

    public PlayerConfigBuilder playbackRates(PlaybackRateConfig playbackRates) {
      this.playbackRates = playbackRates;
      return this;
    }

    public PlayerConfigBuilder playlist(List<Playlist> val) {
      playlist = val;
      return this;
    }

    public PlayerConfigBuilder preload(Boolean preload) {
      this.preload = preload;
      return this;
    }

    public PlayerConfigBuilder relatedConfig(RelatedConfig relatedConfig) {
      this.relatedConfig = relatedConfig;
      return this;
    }

    public PlayerConfigBuilder repeat(Boolean repeat) {
      this.repeat = repeat;
      return this;
    }

    public PlayerConfigBuilder sharingConfig(SharingConfig sharingConfig) {
      this.sharingConfig = sharingConfig;
      return this;
    }

    public PlayerConfigBuilder skinConfig(SkinConfig skinConfig) {
      this.skinConfig = skinConfig;
      return this;
    }

    public PlayerConfigBuilder stretching(String str) {
      this.stretching = str;
      return this;
    }

    public PlayerConfigBuilder useTextureView(boolean textureView) {
      useTextureView = textureView;
      return this;
    }
  }
}
