/*
 * Listens for ad and ready events and adjusts the WebView layer and player around them. The
 * constructor registers this object with the event bridge for all five listener interfaces, so
 * callbacks can arrive as soon as it is built. JavaScript creatives switch the WebView to a
 * hardware layer while they play. The layer returns to software when such a creative is skipped,
 * or when a VAST break ends. Extra player calls after ads and on ready apply only on API 18 and
 * lower.
 */
package app.player.core.util;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.r;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import com.longtailvideo.jwplayer.events.AdBreakEndEvent;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.core.playback.PlayerJsBridge;
import app.ads.AdSource;
import app.player.jsbridge.PlayerEventBridge;

/** Switches the WebView layer type around JavaScript ad creatives and works around old WebView quirks. */
public final class WebViewLayerManager implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdCompleteListener,
        AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdSkippedListener, VideoPlayerEvents.OnReadyListener {
    public final r player;
    public final PlayerJsBridge playback;
    public final WebView webView;

    public WebViewLayerManager(WebView webView, r player, PlayerEventBridge eventHandler, PlayerJsBridge playback) {
        this.player = player;
        this.playback = playback;
        this.webView = webView;
        // Each cast selects a different overload of a, one for each implemented listener
        // interface.
        eventHandler.a((AdvertisingEvents.OnAdBreakEndListener) this);
        eventHandler.a((AdvertisingEvents.OnAdCompleteListener) this);
        eventHandler.a((AdvertisingEvents.OnAdSkippedListener) this);
        eventHandler.a((AdvertisingEvents.OnAdPlayListener) this);
        eventHandler.a((VideoPlayerEvents.OnReadyListener) this);
    }

    public static boolean isJavascriptCreative(String creativeType) {
        // Exact, case-sensitive match against two creative types. A null type gives false because
        // equals is called on the literals.
        return "application/javascript".equals(creativeType) || "vpaid-js".equals(creativeType);
    }

    /** Toggles the controls off and on to redraw them on API 18 and lower. */
    public final void refreshControls() {
        if (Build.VERSION.SDK_INT <= 18 && player.k().getControls()) {
            player.a(false);
            player.a(true);
        }
    }

    public final void setSoftwareLayer(boolean software) {
        // Example sequence: onAdPlay with 'vpaid-js' selects the hardware layer, and a later
        // onAdSkipped for that creative returns to software.
        int layerType = software ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_HARDWARE;
        webView.setLayerType(layerType, null);
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent event) {
        // Only VAST-client breaks reset to software; for other clients the layer stays as it is.
        if (event.getClient() == AdSource.VAST) {
            setSoftwareLayer(true);
        }
    }

    @Override
    public final void onAdComplete(AdCompleteEvent event) {
        refreshControls();
    }

    @Override
    public final void onAdPlay(AdPlayEvent event) {
        if (isJavascriptCreative(event.getCreativeType())) {
            // Playback is stopped before the layer switch, while the JavaScript creative takes
            // over.
            playback.stop();
            setSoftwareLayer(false);
        }
    }

    @Override
    public final void onAdSkipped(AdSkippedEvent event) {
        refreshControls();
        if (isJavascriptCreative(event.getCreativeType())) {
            setSoftwareLayer(true);
        }
    }

    @Override
    public final void onReady(ReadyEvent event) {
        // Runs only on API 18 or lower, and only when getAutostart on the object returned by k is
        // true.
        if (Build.VERSION.SDK_INT <= 18 && player.k().getAutostart()) {
            player.f();
            player.e();
        }
    }
}
