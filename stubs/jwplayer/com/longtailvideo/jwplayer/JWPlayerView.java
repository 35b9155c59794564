// Stands in for the JW Player Android SDK (jwplayer-core): JWPlayerView, the public player view.
package com.longtailvideo.jwplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.core.a.d_2;
import com.longtailvideo.jwplayer.core.d.c;
import com.longtailvideo.jwplayer.core.playback.PlaybackController;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.player.PlayerManager;

import org.json.JSONObject;

import java.util.Collections;

import app.analytics.AnalyticsConfig;
import app.bridge.CastingNotifier;
import app.bridge.DisplayClickHandler;
import app.bridge.EmptyStub;
import app.bridge.JsBridge;
import app.bridge.NullStrings;
import app.bridge.PlaybackTracker;
import app.bridge.PlayerBridge;
import app.bridge.VastManager;
import app.bridge.VolumeControl;
import app.fullscreen.CompositeFullscreenHandler;
import app.fullscreen.FullscreenDialog;
import app.fullscreen.FullscreenHandlerHolder;
import app.fullscreen.LegacyFullscreenHandler;
import app.fullscreen.controllers.RotationController;
import app.fullscreen.controllers.SystemUiController;
import app.metadata.tracker.TimedMetadataTracker;
import app.bridge.PlayerState;
import app.player.core.util.VersionInfo;
import app.player.core.util.WebViewLayerManager;
import app.player.jsbridge.PlayerEventBridge;
import app.player.provider.ProviderSwitcher;
import app.player.provider.ProviderType;
import app.player.sdk.analytics.DeviceInfoCollector;
import app.player.sdk.analytics.SessionTracker;
import app.player.sdk.bridge.js.JsEventBridge;
import app.playlist.Playlist;
import com.longtailvideo.jwplayer.core.cache.CoreManager;
import player.config.ErrorMessages;
import player.config.PlayerConfig;

/**
 * The root of the player internals the tree holds: the web player runs in a WebView; its events
 * arrive at PlayerEventBridge (the listener registry, JS name "PlayerEvents") and its calls into
 * the core at JsEventBridge ("PlayerCore"), and it drives the native player (PlaybackController)
 * through ProviderSwitcher ("NativeProvider"). PlaybackTracker, registered on the registry, keeps the
 * state and position that the getters read. PlayerBridge is the core: the public methods go through
 * it, and its calls to the web player wait until the licence has come. In an activity, fullscreen
 * goes through LegacyFullscreenHandler, which stretches the player within the activity's views; in
 * a context that wraps an activity (a themed wrapper, a dialog's context), whose views the player
 * may not share, through CompositeFullscreenHandler, which moves it into a FullscreenDialog.
 */
public class JWPlayerView extends FrameLayout {

    private final PlayerConfig config;
    private final PlayerEventBridge eventBridge;
    private final PlaybackTracker tracker;
    private final FullscreenHandlerHolder fullscreenHolder = new FullscreenHandlerHolder();
    private final JWFriendlyAdObstructions friendlyAdObstructions = new JWFriendlyAdObstructions();
    private final ExperimentalAPI experimentalAPI = new ExperimentalAPI();

    private final WebView webView;
    private final ProviderSwitcher providers;
    private final PlayerBridge bridge;

    @SuppressLint({ "AddJavascriptInterface", "SetJavaScriptEnabled" })
    public JWPlayerView(Context context, PlayerConfig config) {
        super(context);
        this.config = config;
        this.eventBridge = new PlayerEventBridge();
        this.tracker = new PlaybackTracker(eventBridge, config);

        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        c assetCache = new c();
        webView.setWebViewClient(assetCache);
        JsEventBridge jsEventBridge = new JsEventBridge(context);
        webView.addJavascriptInterface(eventBridge, "PlayerEvents");
        webView.addJavascriptInterface(jsEventBridge, "PlayerCore");
        webView.addJavascriptInterface(jsEventBridge, "SafeRegionHandler");
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        VastManager vastManager = new VastManager(context, webView);
        JsBridge jsBridge = new JsBridge(vastManager);
        DisplayClickHandler clickHandler = new DisplayClickHandler();
        eventBridge.a((VideoPlayerEvents.OnDisplayClickListener) clickHandler);
        new VolumeControl(context, eventBridge);
        Handler handler = new Handler(Looper.getMainLooper());
        providers = new ProviderSwitcher(ProviderType.PLAYER_PROVIDER);
        // The registry holds events back while the native player reloads, until it plays again.
        providers.registerProvider(ProviderType.PLAYER_PROVIDER, new PlaybackController(handler,
                new PlayerManager(context), eventBridge, config, fullscreenHolder, new PlaybackController.PlaybackCallbacks() {
                    @Override
                    public void onError(Exception exc) {
                        Log.e("JWPlayerView", "Native playback failed", exc);
                    }

                    @Override
                    public void onReady2() {
                        eventBridge.b();
                    }

                    @Override
                    public void onReset() {
                        eventBridge.a();
                    }
                }, null, new TimedMetadataTracker(eventBridge), config.getAutostart()));
        webView.addJavascriptInterface(providers, "NativeProvider");
        bridge = new PlayerBridge(context, handler, webView, this, config, eventBridge,
                tracker, fullscreenHolder, new AnalyticsConfig(new JSONObject()), null, assetCache,
                new DeviceInfoCollector(), null, clickHandler, fullscreenHolder, providers, "", new d_2(),
                jsEventBridge, new SessionTracker(), new ErrorMessages(context), vastManager, jsBridge,
                new CastingNotifier(jsBridge), new EmptyStub(), new NullStrings());
        new WebViewLayerManager(webView, bridge, eventBridge, providers);
        // The web core is installed from the assets, then updated from the CDN (youbox.player.cdn).
        CoreManager.getInstance(context, VersionInfo.getVersion()).register(bridge, eventBridge, null, null);
        if (context instanceof Activity) {
            fullscreenHolder.setHandler(new LegacyFullscreenHandler((Activity) context, this));
        } else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
            Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
            FullscreenDialog dialog = new FullscreenDialog(activity, context);
            fullscreenHolder.setHandler(new CompositeFullscreenHandler(
                    new com.longtailvideo.jwplayer.fullscreen.a.d_2(this, dialog), new RotationController(activity),
                    new SystemUiController(activity, dialog.getWindow().getDecorView())));
        }
    }

    /** Without an activity there is no fullscreen handler, and this does nothing. */
    public void setFullscreen(boolean fullscreen) {
        if (fullscreenHolder.handler == null) {
            return;
        }
        if (fullscreen) {
            fullscreenHolder.handler.onFullscreenRequested();
        } else {
            fullscreenHolder.handler.onFullscreenExitRequested();
        }
    }

    public JWFriendlyAdObstructions getJWFriendlyAdObstructions() {
        return friendlyAdObstructions;
    }

    public ExperimentalAPI getExperimentalAPI() {
        return experimentalAPI;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public PlayerEventBridge getEventBridge() {
        return eventBridge;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setControls(boolean controls) {
        bridge.a(controls);
    }

    public boolean getControls() {
        return tracker.controls;
    }

    public void addOnIdleListener(VideoPlayerEvents.OnIdleListener listener) {
        eventBridge.a(listener);
    }

    public void addOnBufferListener(VideoPlayerEvents.OnBufferListener listener) {
        eventBridge.a(listener);
    }

    public void addOnReadyListener(VideoPlayerEvents.OnReadyListener listener) {
        eventBridge.a(listener);
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        eventBridge.a(listener);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        eventBridge.a(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        eventBridge.a(listener);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        eventBridge.a(listener);
    }

    /** Seconds. */
    public double getPosition() {
        return tracker.position;
    }

    /** Seconds. */
    public double getDuration() {
        return tracker.duration;
    }

    public PlayerState getState() {
        return tracker.state;
    }

    /** Sets the player up again with the item as its playlist. */
    public void load(Playlist item) {
        PlayerConfig setup = new PlayerConfig(config);
        setup.setPlaylist(Collections.singletonList(item));
        bridge.a(setup);
    }

    public void play() {
        bridge.f();
    }

    public void pause() {
        bridge.requestPlay();
    }

    /** Seconds. */
    public void seek(double position) {
        bridge.a(position);
    }

    /** Drops every listener the view registered; the view is not used afterwards. */
    public void onDestroy() {
        eventBridge.idleListeners.clear();
        eventBridge.bufferListeners.clear();
        eventBridge.readyListeners.clear();
        eventBridge.playListeners.clear();
        eventBridge.pauseListeners.clear();
        eventBridge.completeListeners.clear();
        eventBridge.errorListeners.clear();
    }
}
