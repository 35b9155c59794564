/*
 * Connects a native Android player to a player script running in a WebView. It forwards playback,
 * ad, track, quality, cast and error events from native components to the script through jsBridge
 * and eventBridge, and turns script callbacks into native actions. Setup happens in two phases. A
 * config given before a(String) marks the player ready is held in pendingConfig, and scripts run
 * before a license arrives are queued in vastManager until a(LicenseInfo) and w() replay them.
 * applySetup tears down any IMA, freeWheelController or DAI controller before it picks at most one
 * ad client for the new config, and b(ProviderType) moves playback between the local player and
 * cast.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.gms.cast.framework.Session;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.ads.ImaAdsController;
import com.longtailvideo.jwplayer.ads.dai.ImaDaiHandler;
import com.longtailvideo.jwplayer.cast.CastManager;
import com.longtailvideo.jwplayer.c.a;
import com.longtailvideo.jwplayer.core.d.c;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.freewheel.FwController;
import com.longtailvideo.jwplayer.media.ads.ImaAdvertising;
import com.longtailvideo.jwplayer.media.ads.ImaVMAPAdvertising;
import com.longtailvideo.jwplayer.player.i_2;

import cubes.youbox.R;
import app.player.sdk.advertising.AdvertisingHelper;
import app.analytics.AnalyticsConfig;
import app.player.sdk.analytics.ConnectionMonitor;
import app.player.sdk.analytics.DeviceInfoCollector;
import app.player.sdk.analytics.SessionTracker;
import app.player.sdk.bridge.js.JsEventBridge;
import app.player.jsbridge.PlayerEventBridge;
import app.player.provider.BaseProvider;
import app.player.provider.ProviderSwitcher;
import app.player.provider.ProviderType;
import player.config.LogoConfig;
import player.config.PlayerConfig;
import player.config.ErrorMessages;
import player.config.SkinConfig;
import app.player.core.errors.ErrorType;
import com.longtailvideo.jwplayer.events.BeforePlayEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import app.ads.freewheel.FreewheelAdConfig;
import app.fullscreen.FullscreenHandlerHolder;
import app.player.core.license.LicenseInfo;
import app.license.check.Feature;
import app.license.check.LicenseValidator;
import app.ads.AdSource;
import app.ads.AbstractAd;
import app.ads.ima.ImaDaiConfig;
import app.ads.ima.ImaDaiSettings;
import app.text.TextTrack;
import app.playlist.Playlist;
import app.media.quality.QualityLevel;
import app.player.sdk.session.MediaSessionHelper;
import app.player.sdk.util.ConfigChecker;
import app.player.core.util.JavascriptEvaluator;
import app.player.sdk.util.OptionalModule;
import app.player.sdk.util.ScreenInfo;
import app.web.ScriptEvaluator;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives callbacks from the network collector, cast manager, click handler, player core,
 * listener host, JS event bridge and provider switcher, because the constructor points each of
 * them at this instance.
 */
public final class PlayerBridge
    implements a.a_2, com.longtailvideo.jwplayer.core.a.d_2.a, com.longtailvideo.jwplayer.core.r,
    com.longtailvideo.jwplayer.e.b.a, AdvertisingEvents.OnBeforePlayListener,
    VideoPlayerEvents.OnPlayListener {

  public c assetCache;
  public final CastingNotifier eventBridge;
  public final com.longtailvideo.jwplayer.core.l_2 jsBridge;
  public final PlayerEventBridge adRegistry;
  public final Handler mainHandler;
  public final WebView webView;
  public final FullscreenHandlerHolder eventTracker;
  public final PlaybackTracker playerSettings;
  public final VastManager vastManager;
  public final DeviceInfoCollector networkState;
  public final ErrorMessages sessionInfo;
  public ProviderSwitcher providerManager;
  public final JWPlayerView playerView;
  /**
   * Callers waiting for a safe-region answer, oldest first. a(handler) appends one, and c(String)
   * removes the oldest for each parsed reply, so replies are matched to requests in call order.
   */
  public final LinkedList<com.longtailvideo.jwplayer.core.o> safeRegionHandlers =
      new LinkedList<>();

  public final Context context;
  public final com.longtailvideo.jwplayer.core.p errorReporter;
  public final AnalyticsConfig playerConfig;
  public CastManager castController;
  public ImaAdsController imaController;
  public MediaSessionHelper mediaSessionHelper;
  public FwController freeWheelController;
  public ConnectionMonitor connectionMonitor;
  public SessionTracker sessionTracker;

  /**
   * Set by h(boolean) whatever its argument. While true, requestAdTagLoad drops the request
   * instead of deferring it.
   */
  public boolean adsBlocked;
  /**
   * Set to false by h(false). While it is false, setupImaPlaylist and startFreeWheel create no
   * controller.
   */
  public boolean adsEnabled = true;
  /**
   * True between the buffering start sent by b() and the matching end sent by c(), so each is sent
   * once per buffering spell. applySetup clears it without sending an end.
   */
  public boolean bufferingNotified;
  /**
   * Remembers an ad tag load requested before the license was known; a(LicenseInfo) performs it
   * and clears the flag.
   */
  public boolean pendingAdTagLoad;
  /**
   * Becomes true only in a(String); until then a(PlayerConfig) parks configs in pendingConfig.
   */
  public boolean playerReady = false;
  public PlayerConfig currentConfig;
  /**
   * Latest config received before the player was ready. A later one overwrites it, so only the
   * last is applied.
   */
  public PlayerConfig pendingConfig;
  public boolean setupPending;
  public String initScript;

  public i_2 playerCore;

  public ImaDaiHandler daiController;


  @SuppressLint({ "AddJavascriptInterface", "SetJavaScriptEnabled" })
  public PlayerBridge(Context context, Handler handler, WebView webView,
      JWPlayerView jwPlayerView, PlayerConfig playerConfig,
      PlayerEventBridge adRegistry,
      PlaybackTracker playerSettings,
      FullscreenHandlerHolder fullscreenHandlerHolder, AnalyticsConfig playerConfig1,
      MediaSessionHelper mediaSessionHelper, c assetCache, DeviceInfoCollector networkState,
      CastManager castController,
      DisplayClickHandler clickHandler, i_2 core,
      ProviderSwitcher providerSwitcher, String initScript,
      com.longtailvideo.jwplayer.core.a.d_2 listenerHost,
      JsEventBridge jsEventBridge, SessionTracker sessionTracker, ErrorMessages messages,
      VastManager vastManager, JsBridge jsBridge,
      CastingNotifier castingNotifier, EmptyStub stub,
      com.longtailvideo.jwplayer.core.p p) {
    // All fields are assigned before the listener registrations and the provider switch below,
    // because b(ProviderType) and the h() it calls read providerManager and jsBridge.
    this.context = context;
    this.mainHandler = handler;
    this.webView = webView;
    this.playerView = jwPlayerView;
    this.currentConfig = playerConfig;
    this.adRegistry = adRegistry;
    this.playerSettings = playerSettings;
    this.eventTracker = fullscreenHandlerHolder;
    this.playerConfig = playerConfig1;
    this.mediaSessionHelper = mediaSessionHelper;
    this.assetCache = assetCache;
    this.networkState = networkState;
    this.castController = castController;
    this.playerCore = core;
    this.providerManager = providerSwitcher;
    this.initScript = initScript;
    this.sessionTracker = sessionTracker;
    this.sessionInfo = messages;
    this.vastManager = vastManager;
    this.jsBridge = jsBridge;
    this.eventBridge = castingNotifier;
    this.errorReporter = p;

    // Registers this instance as the callback target of each collaborator. castController is
    // optional, so that step is skipped when it is null.
    networkState.listener = this;
    if (castController != null) {
      castController.c = this;
    }
    clickHandler.player = this;
    core.a(this);
    listenerHost.b_3 = this;
    jsEventBridge.listener = this;
    providerSwitcher.setEventListener(this);

    // Starts on the cast provider only when a connected cast session already exists. With no cast
    // manager, or with no connected session, the local player provider is used.
    boolean cast = false;
    if (castController != null) {
      Session castSession = castController.a.getSessionManager().getCurrentCastSession();
      cast = castSession != null && castSession.isConnected();
    }
    b(cast ? ProviderType.CAST_PROVIDER : ProviderType.PLAYER_PROVIDER);

    adRegistry.a((AdvertisingEvents.OnBeforePlayListener) this);
    adRegistry.a((VideoPlayerEvents.OnPlayListener) this);

    // A config with neither a file nor a playlist is not set up here. playerReady is still false
    // at this point, so a(playerConfig) only stores the config in pendingConfig, and it is applied
    // once a(String) runs.
    if (playerConfig.getFile() != null || playerConfig.getPlaylist() != null) {
      a(playerConfig);
    }
  }

  /**
   * Takes IMA SDK settings from the advertising block when it is an ImaAdvertising or an
   * ImaVMAPAdvertising. Any other advertising type, or none, gets defaults from the SDK factory.
   * In every case ad breaks are set to autoplay before the settings are returned.
   */
  public static ImaSdkSettings resolveImaSettings(PlayerConfig playerConfig) {
    ImaSdkSettings imaSettings = null;
    AbstractAd advertising = playerConfig.getAdvertising();
    if (advertising != null) {
      if (advertising instanceof ImaAdvertising) {
        imaSettings = ((ImaAdvertising) advertising).getImaSdkSettings();
      } else if (advertising instanceof ImaVMAPAdvertising) {
        imaSettings = ((ImaVMAPAdvertising) advertising).getImaSdkSettings();
      }
    }

    if (imaSettings == null) {
      imaSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
    }

    imaSettings.setAutoPlayAdBreaks(true);
    return imaSettings;
  }

  /**
   * True only when the advertising block is a FreewheelAdConfig whose client is AdSource.FW. A
   * null advertising block fails the instanceof check and gives false.
   */
  public static boolean hasFreeWheelAdvertising(PlayerConfig playerConfig) {
    AbstractAd advertising = playerConfig.getAdvertising();
    return advertising instanceof FreewheelAdConfig && advertising.getClient() == AdSource.FW;
  }

  /**
   * DAI is chosen either by a top-level ImaDaiConfig or by any playlist item that carries its own
   * DAI settings. For a three-item playlist where only the second item has settings, the loop
   * returns true at that item. A null playlist with no top-level DAI gives false.
   */
  public static boolean hasDaiAdvertising(PlayerConfig playerConfig) {
    if (playerConfig.getAdvertising() != null && playerConfig.getAdvertising() instanceof ImaDaiConfig) {
      return true;
    }
    List<Playlist> playlist = playerConfig.getPlaylist();
    if (playlist == null) {
      return false;
    }
    for (Playlist p : playlist) {
      if (p.getImaDaiSettings() != null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds a new IMA controller around the local player provider and registers it on that provider
   * through v. The views passed as ad obstructions come from the friendly-obstruction list, but a
   * non-empty experimental list replaces that list entirely rather than being merged with it.
   */
  public void startImaAds() {
    com.longtailvideo.jwplayer.core.b.c core = this.playerCore();
    ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
    ImaSdkSettings imaSdkSettings = resolveImaSettings(this.currentConfig);

    List<android.view.View> obstructions = this.playerView.getJWFriendlyAdObstructions().getList();
    List<android.view.View> experiental = this.playerView.getExperimentalAPI().a;
    if (!experiental.isEmpty()) {
      obstructions = experiental;
      Log.w("Experimental", "Use of ExperimentalAPI is deprecated and will be removed in future versions of the SDK. Please use JWFriendlyAdObstructions API instead");
    }

    this.imaController = new ImaAdsController(this.context,
        sdkFactory, imaSdkSettings,
        new com.longtailvideo.jwplayer.e.e_2(this.playerCore),
        this.playerView,
        new com.longtailvideo.jwplayer.e.k_2(this.playerView), core,
        this.playerCore, this.playerSettings, this,
        this.adRegistry, this.sessionTracker, obstructions);
    core.v(this.imaController);
  }

  /**
   * Unregisters the controller from the player provider first, then releases it through e() and
   * drops the reference, so the next startImaAds creates a new one. With no controller, only the
   * unregistering step runs.
   */
  public void stopImaAds() {
    playerCore().v(null);
    if (this.imaController != null) {
      this.imaController.e();
      this.imaController = null;
    }
  }

  /**
   * Uses the same teardown order as stopImaAds: the provider's reference is cleared through
   * w(null), then the controller is destroyed and dropped.
   */
  public void destroyFreeWheel() {
    playerCore().w(null);
    if (this.freeWheelController != null) {
      this.freeWheelController.destroy();
      this.freeWheelController = null;
    }
  }

  /**
   * Clears the provider's DAI reference through N(null) before releasing the controller through
   * a().
   */
  public void stopDaiAds() {
    playerCore().N(null);
    if (daiController != null) {
      daiController.a();
      daiController = null;
    }
  }

  /**
   * Runs when the active provider is not the local player. It throws IllegalStateException if no
   * cast provider is registered. If the cast provider has no id, it takes the player provider's
   * id, so events sent afterwards carry one. It then publishes the cast state through h(), calls
   * the jsBridge switches with false, and tears down IMA and freeWheelController ads; DAI is not
   * touched.
   */
  public void disconnectCast() {
    BaseProvider cast = providerManager.getProvider(ProviderType.CAST_PROVIDER);
    if (cast == null) {
      throw new IllegalStateException("CastContext has not been initialized in the correct way! Please see the developer guide on how to initialize the CastContext.");

    }
    if (cast.getProviderId() == null) {
      cast.setProviderId(providerManager.getProvider(ProviderType.PLAYER_PROVIDER).getProviderId());
    }
    h();
    jsBridge.c(false);
    jsBridge.d(false);
    jsBridge.e(false);
    jsBridge.c();
    stopImaAds();
    destroyFreeWheel();
  }

  /**
   * Loads the ad tag with the license key once a license exists. With no license, the request is
   * remembered in pendingAdTagLoad and performed later by a(LicenseInfo). With a license but
   * adsBlocked set, the request is dropped.
   */
  public void requestAdTagLoad() {
    LicenseInfo license = vastManager.license;
    if (license == null || this.adsBlocked) {
      if (license == null) {
        pendingAdTagLoad = true;
      }
      return;
    }
    new com.longtailvideo.jwplayer.e.b(this, license.licenseKey).execute();
  }

  /**
   * Id of whichever provider is current; timer and buffering events carry it.
   */
  public String currentProviderId() {
    return providerManager.getProvider(providerManager.currentType).getProviderId();
  }

  /**
   * Starts IMA only if the module is present, nothing is casting and ads are enabled, and hands it
   * the original advertising block and playlist. Whether or not IMA started, the config's playlist
   * is then replaced by copies of the items with their ad schedule removed. A null playlist leaves
   * the config's playlist null.
   */
  public void setupImaPlaylist(PlayerConfig config, List<Playlist> playlist) {
    if (OptionalModule.IMA.isPresent(true) && !providerManager.isCasting() && adsEnabled) {
      startImaAds();
      imaController.a(config.getAdvertising(), playlist, mainHandler);
      requestAdTagLoad();
    }
    LinkedList<Playlist> clonedList = null;
    if (playlist != null) {
      clonedList = new LinkedList<>();
      for (Playlist p : playlist) {
        Playlist p1 = new Playlist(p);
        p1.setAdScheduleInternal(null);
        clonedList.add(p1);
      }
    }
    currentConfig.setPlaylist(clonedList);
  }

  /**
   * Scripts run before a license is known are queued in vastManager together with the features
   * they need. Once a license exists, they run at once.
   */
  public void evaluateScript(String script, Feature... requiredFeatures) {
    if (this.vastManager.license == null) {
      this.vastManager.queue(script, requiredFeatures);
    } else {
      this.vastManager.execute(script, true, false, requiredFeatures);
    }
  }

  /**
   * Reconfigures the player for a new config, and the order of steps matters. The web view is
   * shown and setup is marked incomplete, so w() can later replay queued calls. Providers are then
   * stopped and tracking reset, and every existing ad controller is torn down before at most one
   * new ad client is chosen. The setup script goes out last through evaluateScript, so it waits
   * for the license if needed.
   */
  public void applySetup(PlayerConfig config) {
    final Feature[] features = LicenseValidator.getRequiredFeatures(config);
    this.c(true);
    vastManager.setupComplete = false;
    this.bufferingNotified = false;

    this.currentConfig = config;
    playerSettings.config = config;

    this.providerManager.stop();
    this.playerSettings.reset();

    playerCore().e();

    if (imaController != null) {
      stopImaAds();
    }
    if (freeWheelController != null) {
      destroyFreeWheel();
    }
    if (daiController != null) {
      stopDaiAds();
    }

    // Ad clients are checked in a fixed order: IMA, then freeWheelController, then DAI. Only the
    // IMA branch and the no-ad branch put the cloned playlist on the config; the other two keep
    // the playlist as given.
    List<Playlist> playlist = Playlist.cloneList(currentConfig.getPlaylist());

    if (AdvertisingHelper.usesClient(currentConfig, AdSource.IMA)) {
      setupImaPlaylist(currentConfig, playlist);
    } else if (hasFreeWheelAdvertising(currentConfig)) {
      startFreeWheel(currentConfig);
    } else if (hasDaiAdvertising(currentConfig)) {
      startDaiAds();
    } else {
      currentConfig.setPlaylist(playlist);
    }

    // The media session config is applied only on API 19 and above, and only when a helper was
    // supplied.
    if (Build.VERSION.SDK_INT >= 19) {
      MediaSessionHelper mediaSessionHelper = this.mediaSessionHelper;
      if (mediaSessionHelper != null) {
        mediaSessionHelper.applyConfig(config);
      }
    }

    providerManager.setSource(config);
    this.cacheAssets(currentConfig);
    ConfigChecker.check(currentConfig);

    String setupCall;
    // On API 18 and below, an autostarting config is sent to the script from a copy with autostart
    // turned off. currentConfig itself keeps autostart true.
    if (Build.VERSION.SDK_INT <= 18 && currentConfig.getAutostart()) {
      PlayerConfig autostartConfig = new PlayerConfig(currentConfig);
      autostartConfig.setAutostart(false);
      setupCall = "playerInstance.setup(" + autostartConfig.toPlayerSetupBlock(playerConfig, sessionInfo) + ");";
    } else {
      setupCall = "playerInstance.setup(" + currentConfig.toPlayerSetupBlock(playerConfig, sessionInfo) + ");";
    }

    // The final script is the setup call, then the init script, then the two callback
    // registrations, in that order.
    String script = setupCall + initScript;
    String scriptWithWorkaround = script + "vpaidAdSkipWorkaround.registerCallback();";
    evaluateScript(scriptWithWorkaround + "controlBarVisibilityController.registerControlBarVisibilityCallback();", features);
  }

  /**
   * Creates and registers a freeWheelController only under the same conditions as IMA: module
   * present, not casting, ads enabled. The cast to FreewheelAdConfig depends on
   * hasFreeWheelAdvertising having been checked first, as applySetup does.
   */
  public void startFreeWheel(PlayerConfig playerConfig) {
    if (OptionalModule.FREEWHEEL.isPresent(true) && !this.providerManager.isCasting() && this.adsEnabled) {
      FreewheelAdConfig fw = (FreewheelAdConfig) playerConfig.getAdvertising();
      com.longtailvideo.jwplayer.core.b.c core = this.playerCore();
      FwController controller =
          new FwController(fw, playerView, this, adRegistry, core, this.playerCore,
              mainHandler);
      this.freeWheelController = controller;
      core.w(controller);
    }
  }

  /**
   * Caches every cacheable text-track file in every playlist item; items whose track list is null
   * are skipped.
   */
  public void cacheTrackFiles(PlayerConfig playerConfig) {
    List<Playlist> playlist = playerConfig.getPlaylist();
    if (playlist != null) {
      for (Playlist p : playlist) {

        List<TextTrack> tracks = p.getTracks();
        //tracks can be null
        if (tracks != null) {
          for (TextTrack track : tracks) {
            String file = track.getFile();
            if (ScriptEvaluator.isCacheable(file)) {
              this.assetCache.a(file);
            }
          }
        }
      }
    }
  }

  /**
   * A missing logo config, a null file or an empty file name caches nothing.
   */
  public void cacheLogo(PlayerConfig playerConfig) {
    LogoConfig config = playerConfig.getLogoConfig();
    String logoFile = config != null ? config.getFile() : null;
    if (logoFile != null && !logoFile.isEmpty() && ScriptEvaluator.isCacheable(logoFile)) {
      this.assetCache.a(logoFile);
    }
  }

  /**
   * Caches the config-level image and then each playlist item's image, each only when it is
   * non-null and cacheable.
   */
  public void cacheImages(PlayerConfig playerConfig) {
    String image = playerConfig.getImage();
    if (image != null && ScriptEvaluator.isCacheable(image)) {
      this.assetCache.a(image);
    }
    if (playerConfig.getPlaylist() != null) {
      for (Playlist p : playerConfig.getPlaylist()) {
        image = p.getImage();
        if (image != null && ScriptEvaluator.isCacheable(image)) {
          this.assetCache.a(image);
        }
      }
    }
  }

  public void cacheSkin(PlayerConfig playerConfig) {
    String skinUrl = null;
    SkinConfig skinConfig = playerConfig.getSkinConfig();
    if (skinConfig != null) {
      skinUrl = skinConfig.getUrl();
    }
    if (skinUrl != null && ScriptEvaluator.isCacheable(skinUrl)) {
      this.assetCache.a(skinUrl);
    }
  }

  /**
   * Hands tracks, logo, images and skin to the asset cache in that order. Each helper tolerates
   * missing parts of the config.
   */
  public void cacheAssets(PlayerConfig playerConfig) {
    this.cacheTrackFiles(playerConfig);
    this.cacheLogo(playerConfig);
    this.cacheImages(playerConfig);
    this.cacheSkin(playerConfig);
  }

  @Override public com.longtailvideo.jwplayer.core.l_2 a() {
    return this.jsBridge;
  }

  @Override public void b(String s) {
    this.jsBridge.a().a("'mobile-sdk-lt'", s);
  }

  /**
   * Answer to the request made in a(handler); with no waiting handler the reply is ignored. For y
   * = 10 at a display density of 2.0, the handler receives 20. If parsing fails, the handler stays
   * queued, because poll() comes after every getInt call, so the next reply goes to it.
   */
  @Override public void c(String region) {
    if (!this.safeRegionHandlers.isEmpty()) {
      try {
        JSONObject rect = new JSONObject(region);
        // The region is given in dp; only y and height are passed on, in pixels
        TypedValue
            .applyDimension(1, rect.getInt("x"), this.context.getResources().getDisplayMetrics());
        int y = (int) TypedValue
            .applyDimension(1, rect.getInt("y"), this.context.getResources().getDisplayMetrics());
        TypedValue
            .applyDimension(1, rect.getInt("width"), this.context.getResources().getDisplayMetrics());
        int height = (int) TypedValue
            .applyDimension(1, rect.getInt("height"), this.context.getResources().getDisplayMetrics());
        this.safeRegionHandlers.poll().a(y, height);
      } catch (JSONException e) {
        Log.e("SAFEREGION", "Could not parse output of getSafeRegion().");
      }
    }
  }

  @Override public void d(String playerState) {
    this.eventBridge.bridge
        .a(CastingNotifier.wrapArgument("itemLoaded"), CastingNotifier.wrapArgument(playerState));
  }

  @Override public void e(String playerState, JSONArray someData, int frontProvider) {
    this.eventBridge.sendEvent("subtitlesTracks", playerState, someData, frontProvider);
  }

  /**
   * Resumes the first active ad in the order IMA, freeWheelController, DAI. Because of
   * short-circuiting, at most one of them is resumed, and jsBridge.a().a() below runs only when
   * none of them takes the call. The DAI branch makes that same call itself.
   */
  @Override public void f() {
    if (!playImaIfPaused() && !playFreeWheelIfPaused() && !resumeDaiIfPlaying()) {
      jsBridge.a().a();
    }
  }

  @Override public void g() {
    String providerId = providerManager.getProvider(providerManager.currentType).getProviderId();
    eventBridge.bridge.a(CastingNotifier.wrapArgument("playAttempt"), CastingNotifier.wrapArgument(providerId));
  }

  /**
   * A refusal stops IMA only; a freeWheelController or DAI controller that already exists keeps
   * running.
   */
  @Override public void h(boolean allowed) {
    adsBlocked = true;
    adsEnabled = allowed;
    if (!allowed) {
      stopImaAds();
    }
  }

  @Override public void i(String adItem) {
    jsBridge.a().a("jwplayer.events.JWPLAYER_AD_SKIPPED", adItem);
  }

  @Override public void j(String adItem) {
    jsBridge.a().a("jwplayer.events.JWPLAYER_AD_IMPRESSION", adItem);
  }

  @Override public PlayerConfig k() {
    return currentConfig;
  }

  @Override public LicenseInfo l() {
    return vastManager.license;
  }

  @Override public void m(String adState) {
    jsBridge.a().a("jwplayer.events.JWPLAYER_AD_ERROR", adState);
  }

  @Override public PlayerEventBridge n() {
    return adRegistry;
  }

  @Override public ProviderType o() {
    return providerManager.currentType;
  }

  /**
   * Takes DAI settings only from a top-level ImaDaiConfig. When DAI was chosen through playlist
   * items alone, daiSettings stays null here. The obstruction views follow the same rule as in
   * startImaAds.
   */
  public void startDaiAds() {
    ImaDaiSettings daiSettings = null;
    if (currentConfig.getAdvertising() != null &&
        currentConfig.getAdvertising() instanceof ImaDaiConfig) {
      ImaDaiConfig config = (ImaDaiConfig) currentConfig.getAdvertising();
      daiSettings = config.getImaDaiSettings();
    }
    List<android.view.View> obstructions = this.playerView.getJWFriendlyAdObstructions().getList();
    List<android.view.View> experiental = this.playerView.getExperimentalAPI().a;
    if (!experiental.isEmpty()) {
      obstructions = experiental;
      Log.w("Experimental", "Use of ExperimentalAPI is deprecated and will be removed in future versions of the SDK. Please use JWFriendlyAdObstructions API instead");
    }

    daiController = new ImaDaiHandler(context, this, playerView, playerCore,
        daiSettings, obstructions, new com.longtailvideo.jwplayer.e.k_2(playerView));
    playerCore().N(daiController);
  }

  @Override public void onBeforePlay(BeforePlayEvent event) {
  }

  @Override public void onPlay(PlayEvent event) {
  }

  /**
   * Pauses IMA only when its controller's b() reports true. The return value tells callers whether
   * it acted, so they can stop at the first ad that took the request.
   */
  public boolean pauseImaIfPlaying() {
    if (this.imaController != null && this.imaController.b()) {
      this.imaController.c();
      return true;
    }
    return false;
  }

  /**
   * Uses the same b() check as pauseImaIfPlaying, then calls d().
   */
  public boolean playImaIfPaused() {
    if (this.imaController != null && this.imaController.b()) {
      this.imaController.d();
      return true;
    }
    return false;
  }

  public boolean pauseFreeWheelIfPlaying() {
    if (this.freeWheelController != null && this.freeWheelController.isAdPlaying()) {
      this.freeWheelController.pauseAd();
      return true;
    }
    return false;
  }

  public boolean playFreeWheelIfPaused() {
    if (this.freeWheelController != null && this.freeWheelController.isAdPlaying()) {
      this.freeWheelController.playAd();
      return true;
    }
    return false;
  }

  /**
   * While daiController.i is set, it calls jsBridge.a().b() first and then the DAI controller's
   * b().
   */
  public boolean pauseDaiIfPlaying() {
    if (daiController != null && daiController.i) {
      jsBridge.a().b();
      daiController.b();
      return true;
    }
    return false;
  }

  /**
   * While daiController.i is set, it calls jsBridge.a().a() first and then the DAI controller's
   * c().
   */
  public boolean resumeDaiIfPlaying() {
    if (daiController != null && daiController.i) {
      jsBridge.a().a();
      daiController.c();
      return true;
    }
    return false;
  }

  /**
   * Runs when setup completes. It flags setup as done and replays every queued call in order with
   * its third argument true. The queue is cleared only after the loop, so each queued call is sent
   * once. The remaining steps gather device data: screen class when the context is an Activity, a
   * connection monitor created once and reused, connection type, cast state, and a session timer
   * mark.
   */
  @Override public void w() {
    vastManager.setupComplete = true;
    d(true);

    CallQueue queue = vastManager.callQueue;
    for (QueuedCall call : queue.queue) {
      queue.dispatcher.dispatch(call.name, call.sticky, true, call.args);
    }
    queue.queue.clear();

    if (providerManager.isCasting()) {
      jsBridge.c(false);
      jsBridge.d(false);
      jsBridge.e(false);
    }

    if (context instanceof Activity) {
      networkState.setScreenInfo(ScreenInfo
          .classify(ScreenInfo
              .measure((Activity) context)));
    }

    if (connectionMonitor == null) {
      connectionMonitor = new ConnectionMonitor(context, networkState);
    }

    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();

    // 0: no network, 1: other, 2: mobile, 3: wifi
    int connectionType;
    // No active network gives 0. Android types 0 and 1 are mobile and Wi-Fi; types 4 and 5 are
    // further mobile types, so they join type 0 as code 2.
    if (info == null) {
      connectionType = 0;
    } else {
      switch (info.getType()) {
        case 0:
          connectionType = 2;
          break;
        case 1:
          connectionType = 3;
          break;
        case 4:
        case 5:
          connectionType = 2;
          break;
        default:
          connectionType = 1;
      }
    }

    // The local code is remapped before it is stored: 1 gives 0, 2 gives 3, 3 gives 2, and 0 falls
    // to the default and gives 1. For example, Wi-Fi becomes local 3 and is stored as 2.
    switch (connectionType) {
      case 1:
        networkState.setConnectionType(0);
        break;
      case 2:
        networkState.setConnectionType(3);
        break;
      case 3:
        networkState.setConnectionType(2);
        break;
      default:
        networkState.setConnectionType(1);
    }

    networkState.setCasting(providerManager.isCasting());

    SessionTracker sessionTracker = this.sessionTracker;
    if (sessionTracker != null) {
      sessionTracker.timer.mark("se");
    }
  }

  /**
   * True only when the local player is current and neither IMA nor freeWheelController is playing
   * an ad. A DAI ad does not block it.
   */
  public boolean canStartPlayback() {
    if (providerManager.currentType == ProviderType.PLAYER_PROVIDER) {
      if (imaController == null || !imaController.b()) {
        if (freeWheelController == null || !freeWheelController.isAdPlaying()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Casts the player provider, so a ClassCastException follows if a provider of a different type
   * is registered for PLAYER_PROVIDER.
   */
  public com.longtailvideo.jwplayer.core.b.c playerCore() {
    return (com.longtailvideo.jwplayer.core.b.c) providerManager
        .getProvider(ProviderType.PLAYER_PROVIDER);
  }

  /**
   * An active IMA or freeWheelController ad is paused and the method returns. Otherwise
   * jsBridge.a().b() runs exactly once: inside pauseDaiIfPlaying when daiController.i is set, or
   * in the line below.
   */
  public void requestPlay() {
    if (pauseImaIfPlaying() || pauseFreeWheelIfPlaying()) {
        return;
    }

    if (!pauseDaiIfPlaying()) {
      jsBridge.a().b();
    }
  }

  @Override public void a(String message, String params) {
    eventBridge.bridge
        .a(CastingNotifier.wrapArgument("metadata"), CastingNotifier.wrapArgument(message), params);
  }

  @Override public void b(String message, String s) {
    eventBridge.bridge
        .a(CastingNotifier.wrapArgument("warning"), CastingNotifier.wrapArgument(message),
            CastingNotifier.wrapArgument(s));
  }

  /**
   * Timer start and stop events carry the current provider id.
   */
  @Override public void i() {
    eventBridge.bridge
        .a(CastingNotifier.wrapArgument("startTimers"), CastingNotifier.wrapArgument(currentProviderId()));
  }

  @Override public void j() {
    eventBridge.bridge
        .a(CastingNotifier.wrapArgument("stopTimers"), CastingNotifier.wrapArgument(currentProviderId()));
  }

  @Override public void k(String adItem) {
    jsBridge.a().a("'adViewableImpression'", adItem);
  }

  @Override public PlaybackTracker m() {
    return playerSettings;
  }

  @Override public void n(String adTag) {
    jsBridge.a().a("'adRequest'", adTag);
  }

  /**
   * Simulates a tap on the web view at one quarter of its width and height. Going by the code, h
   * holds the x coordinate and w the y. For an 800 by 400 view, the tap lands at (200, 100). The
   * down and up events are sent in that order and then recycled, as obtained MotionEvents must be.
   */
  @Override public void e() {
    int w = webView.getHeight() / 4;
    int h = webView.getWidth() / 4;

    long downTime = SystemClock.uptimeMillis();
    long eventTime = SystemClock.uptimeMillis();
    int metaState = 0;
    MotionEvent motionEventDown = MotionEvent
        .obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, h, w, metaState);

    MotionEvent motionEventUp = MotionEvent
        .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 1, MotionEvent.ACTION_UP,
            h, w, metaState
        );

    this.webView.onTouchEvent(motionEventDown);
    this.webView.onTouchEvent(motionEventUp);

    motionEventDown.recycle();
    motionEventUp.recycle();
  }

  @Override public void f(String adItem) {
    jsBridge.a().a("jwplayer.events.JWPLAYER_AD_PLAY", adItem);
  }

  @Override public void l(String adTime) {
    jsBridge.a().a("jwplayer.events.JWPLAYER_AD_TIME", adTime);
  }

  @Override public void o(String adTag) {
    jsBridge.a().a("'adBreakStart'", adTag);
  }

  /**
   * Reports the cast state to the script as an object literal, for example { active: true }.
   * jsBridge.e() is called only while casting, and then eventBridge is notified with the current
   * provider id.
   */
  @Override public void h() {
    String providerId = providerManager.getProvider(providerManager.currentType).getProviderId();
    boolean cast = providerManager.isCasting();
    String result = String.format("{ active: %s }", cast);
    jsBridge.a().a("'cast'", result);
    if (cast) {
      jsBridge.e();
    }
    eventBridge.sendCastingChanged(providerId, cast);
  }

  @Override public void d(String params, JSONArray audioTracks, int currentAudioTrack) {
    eventBridge.sendEvent("audioTracks", params, audioTracks, currentAudioTrack);
  }

  /**
   * Applies the config now if the player is ready, otherwise parks it. Two calls before readiness
   * keep only the second.
   */
  @Override public void a(PlayerConfig config) {
    if (playerReady) {
      applySetup(config);
    } else {
      pendingConfig = config;
    }
  }

  /**
   * currentType is set first because h() and the provider id lookups read it. A switch to a
   * non-player type runs disconnectCast only when the cast module is present; otherwise only the
   * type changes.
   */
  @Override public void b(ProviderType type) {
    providerManager.currentType = type;
    if (type == ProviderType.PLAYER_PROVIDER) {
      h();
      jsBridge.d();
      jsBridge.c(true);
      jsBridge.d(true);
      jsBridge.e(true);
    } else if (OptionalModule.CHROMECAST.isPresent(false)) {
      disconnectCast();
    }
  }

  @Override public void d(boolean fullscreen) {
    jsBridge.a().e(fullscreen);
  }

  @Override public void c(String params, JSONArray qualityLevels, int index) {
    eventBridge.sendEvent("qualityChanged", params, qualityLevels, index);
  }

  @Override public void d() {
    jsBridge.b();
  }

  @Override public void g(String adItem) {
    jsBridge.a().a("jwplayer.events.JWPLAYER_AD_PAUSE", adItem);
  }

  /**
   * Classifies the failure and reports it as an error event carrying the message, the ErrorType
   * name and a numeric code.
   */
  @Override public void a(String msg, Exception e) {
    CastingNotifier notifier = eventBridge;
    Throwable causeException = e;
    // Unwraps only ExoPlaybackException layers: the loop stops at the first exception that is not
    // one. An ExoPlaybackException wrapping an HttpDataSourceException is therefore classified as
    // badConnection, while any other wrapper is classified as itself.
    while (causeException.getCause() != null && causeException instanceof ExoPlaybackException) {
      causeException = causeException.getCause();
    }

    ErrorType playerError;
    // Each root cause maps to exactly one ErrorType. Any cause not listed here is reported as
    // technicalError.
    if (causeException instanceof UnrecognizedInputFormatException) {
      playerError = ErrorType.cantPlayVideo;
    } else if (causeException instanceof MediaCodecRenderer.DecoderInitializationException) {
      // A null decoderName means no decoder was found, which is reported as cantPlayVideo. A named
      // decoder that failed to start is reported as technicalError.
      if (((MediaCodecRenderer.DecoderInitializationException) causeException).decoderName == null) {
        playerError = ErrorType.cantPlayVideo;
      } else {
        playerError = ErrorType.technicalError;
      }
    } else if (causeException instanceof IllegalArgumentException) {
      playerError = ErrorType.cantLoadPlayer;
    } else if (causeException instanceof HttpDataSource.InvalidResponseCodeException) {
      playerError = ErrorType.cantPlayVideo;
    } else if (causeException instanceof HttpDataSource.HttpDataSourceException) {
      playerError = ErrorType.badConnection;
    } else if (causeException instanceof HlsPlaylistTracker.PlaylistStuckException) {
      playerError = ErrorType.liveStreamDown;
    } else if (causeException instanceof MediaCodec.CryptoException) {
      playerError = ErrorType.protectedContent;
    } else {
      playerError = ErrorType.technicalError;
    }

    // The code is computed from the original exception, not the unwrapped cause.
    int errorCode = adRegistry.a(e);
    notifier.bridge.a(
        CastingNotifier.wrapArgument("error"),
            CastingNotifier.wrapArgument(msg),
            CastingNotifier.wrapArgument(playerError.name()),
            CastingNotifier.wrapArgument(String.valueOf(errorCode)));

    // After any reported error, an existing DAI controller is released through a(), but the
    // reference to it is kept.
    if (daiController != null) {
      daiController.a();
    }
  }

  /**
   * Sends the buffering end only if b() sent a start, then clears the flag.
   */
  @Override public void c() {
    if (bufferingNotified) {
      jsBridge.b(currentProviderId());
      bufferingNotified = false;
    }
  }

  @Override public void e(boolean mute) {
    jsBridge.a().c(mute);
  }

  @Override public void p(String adTag) {
    jsBridge.a().a("'adBreakEnd'", adTag);
  }

  @Override public void e(String adItem) {
    jsBridge.a().a("jwplayer.events.JWPLAYER_AD_COMPLETE", adItem);
  }

  @Override public void h(String adItem) {
    jsBridge.a().a("jwplayer.events.JWPLAYER_AD_CLICK", adItem);
  }

  /**
   * true makes the web view visible; false hides it with GONE, so it takes no layout space.
   */
  @Override public void c(boolean on) {
    webView.setVisibility(on ? View.VISIBLE : View.GONE);
  }

  public void removeListener(c.a listener) {
    assetCache.b.remove(listener);
  }

  @Override public void b(String params, JSONArray subtitlesTracks, int index) {
    eventBridge.sendEvent("subtitlesTrackChanged", params, subtitlesTracks, index);
  }

  /**
   * seekRange is passed through String.valueOf without wrapArgument, like the numeric values in
   * other events.
   */
  @Override public void b(String offset, double seekRange) {
    eventBridge.bridge
        .a(CastingNotifier.wrapArgument("seeked"), CastingNotifier.wrapArgument(offset),
            String.valueOf(seekRange));
  }

  /**
   * Sends the buffering start once; repeated calls before c() send nothing more.
   */
  @Override public void b() {
    if (!bufferingNotified) {
      jsBridge.a(currentProviderId());
      bufferingNotified = true;
    }
  }

  /**
   * Disabling controls is always forwarded. Enabling them is forwarded only when controls
   * is set.
   */
  @Override public void b(boolean state) {
    if (!state || playerSettings.controls) {
      jsBridge.a().d(state);
    }
  }

  @Override public BaseProvider a(ProviderType type) {
    return providerManager.getProvider(type);
  }

  /**
   * Queues the handler before asking the script, so c(String) finds it when the answer arrives.
   */
  @Override public void a(com.longtailvideo.jwplayer.core.o handler) {
    safeRegionHandlers.add(handler);
    JavascriptEvaluator
        .evaluate(webView, "SafeRegionHandler.onSafeRegion(JSON.stringify(playerInstance.getSafeRegion()));");
  }

  /**
   * Adds the listener straight to the asset cache's b list; removeListener takes it out of the
   * same list.
   */
  public void addListener(c.a listener) {
    assetCache.b.add(listener);
  }

  /**
   * Runs when the license is known. A deferred ad tag load runs now without checking adsBlocked,
   * and the single pending call is dispatched with its third argument false. Calls in the main
   * queue still wait for w(). Two notices are then logged, the first only for the listed editions.
   */
  @Override public void a(LicenseInfo license) {
    vastManager.license = license;

    if (pendingAdTagLoad) {
      new com.longtailvideo.jwplayer.e.b(this,
          license.licenseKey).execute();
      pendingAdTagLoad = false;
    }

    CallQueue queue = vastManager.callQueue;
    QueuedCall jsCall = queue.pending;
    if (jsCall != null) {
      queue.dispatcher.dispatch(jsCall.name, jsCall.sticky, false, jsCall.args);
      queue.pending = null;
    }

    if (Arrays.asList(new String[] { "FREE", "PLATINUM", "PREMIUM" }).contains(license.edition.name())) {
      Log.e("Important", context.getResources().getString(R.string.eos_console_message));
    }
    Log.e("Important", context.getResources().getString(R.string.amazon_sdk_notice));
  }

  /**
   * Marks the player ready before handling the parked config, so a(pendingConfig) goes straight to
   * applySetup. The field is cleared afterwards.
   */
  @Override public void a(String playerInitScript) {
    this.playerConfig.playerScript = playerInitScript;
    this.playerReady = true;
    if (this.pendingConfig != null) {
      this.a(this.pendingConfig);
      this.pendingConfig = null;
    }
  }

  /**
   * The offset is not forwarded while daiController.i is set.
   */
  @Override public void a(double offset) {
    if (daiController != null && daiController.i) {
      return;
    }
    jsBridge.a().a(offset);
  }

  /**
   * The second value is always the fixed string 0.0, and offset is passed without wrapArgument.
   */
  @Override public void a(String seekableRange, double offset) {
    eventBridge.bridge.a(
        CastingNotifier.wrapArgument("seekableRangeChanged"),
            CastingNotifier.wrapArgument(seekableRange), "0.0", String.valueOf(offset));
  }

  @Override public void a(String params, JSONArray audioTracks, int currentAudioTrack) {
    eventBridge.sendEvent("audioTrackChanged", params, audioTracks, currentAudioTrack);
  }

  @Override public void a(String params, StateName state) {
    eventBridge.bridge.a(
        CastingNotifier.wrapArgument("stateChange"),
            CastingNotifier.wrapArgument(params),
            CastingNotifier.wrapArgument(state.toString()));
  }

  @Override public void a(String params, float rate) {
    eventBridge.bridge.a(
        CastingNotifier.wrapArgument("playbackRateChanged"),
            CastingNotifier.wrapArgument(params), String.valueOf(rate));
  }

  /**
   * The mode is "auto" when autom is true and "manual" otherwise. The quality JSON is passed
   * without wrapArgument.
   */
  @Override public void a(String params, boolean autom, QualityLevel quality, String playReason) {
    CastingNotifier notifier = eventBridge;
    String mode = autom ? "auto" : "manual";
    notifier.bridge.a(
        CastingNotifier.wrapArgument("visualQuality"),
        CastingNotifier.wrapArgument(params),
        CastingNotifier.wrapArgument(mode),
        quality.toJson().toString(),
        CastingNotifier.wrapArgument(playReason));
  }

  /**
   * An empty list is not forwarded.
   */
  @Override public void a(List<Float> rates) {
    if (rates.isEmpty()) {
      return;
    }
    jsBridge.a().a(rates);
  }

  /**
   * The index is always 0 for this event.
   */
  @Override public void a(String params, JSONArray qualityLevels) {
    eventBridge.sendEvent("qualityLevels", params, qualityLevels, 0);
  }

  /**
   * controls is set before b(t), so enabling passes the check in b(boolean).
   */
  @Override public void a(boolean t) {
    currentConfig.setControls(t);
    playerSettings.controls = t;
    b(t);
  }
}
