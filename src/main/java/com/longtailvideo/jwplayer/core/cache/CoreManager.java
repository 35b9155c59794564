/*
 * Coordinates core setup for all registered player bridges: the first register starts a
 * CoreInstaller, its completion starts a ManifestTask, and the resulting file list becomes a
 * container HTML page loaded into each live bridge's WebView. Bridges, dispatchers and both kinds
 * of update listener are held through WeakReferences, and each callback skips references whose
 * target has been collected. The installer field guards against a second chain starting while one
 * runs; it is cleared after an install error, after a manifest result and after a page finishes,
 * so the next register starts over. Bits from both tasks are combined and passed to
 * onUpdateStarted.
 */
package com.longtailvideo.jwplayer.core.cache;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebView;

import app.player.sdk.BuildInfo;
import app.bridge.PlayerBridge;
import app.player.tag.TagEntry;
import app.player.core.license.LicenseUtil;
import app.player.sdk.web.FileUtils;
import app.player.core.util.crypto.Xxtea;
import app.player.jsbridge.PlayerEventBridge;
import com.longtailvideo.jwplayer.core.d.c;

import org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CoreManager implements ManifestTask.ManifestListener, c.a, CoreInstaller.InstallListener {
    public static CoreManager instance;
    public final Context context;
    public final List<WeakReference<PlayerBridge>> playerViews;
    public final List<WeakReference<PlayerEventBridge>> playerListeners;
    public final List<WeakReference<UpdateListener>> updateListeners;
    /**
     * Only this list is copy-on-write, so the loop in onPageFinished iterates a snapshot and a
     * listener may call unregister from onUpdateFinished without a
     * ConcurrentModificationException.
     */
    public final List<WeakReference<UpdateFinishedListener>> updateFinishedListeners;
    public final String sdkVersion;
    public final String coreDir;
    public CoreInstaller installer;
    public ManifestTask manifestTask;

    /**
     * Bits are ORed together; for example an install followed by a fetch that needed new files
     * gives 1 | 2 | 4 = 7.
     */
    public static final byte UPDATE_FETCH = 2;
    public static final byte UPDATE_INSTALL = 1;
    public static final byte UPDATE_RELOAD = 4;

    public CoreManager(Context context, String sdkVersion) {
        this.context = context;
        this.sdkVersion = sdkVersion;

        this.updateFinishedListeners = new CopyOnWriteArrayList<WeakReference<UpdateFinishedListener>>();
        playerViews = new ArrayList<WeakReference<PlayerBridge>>();
        playerListeners = new ArrayList<WeakReference<PlayerEventBridge>>();
        updateListeners = new ArrayList<WeakReference<UpdateListener>>();
        // The same directory CoreInstaller cleans and installs into; the core itself sits in its
        // jw_core subdirectory.
        coreDir = this.context.getFilesDir() + "/jwplayer";
    }

    /**
     * Lazy singleton holding the application context; the version passed on later calls is ignored
     * once the instance exists.
     */
    public static synchronized CoreManager getInstance(Context context, String version) {
        if (instance == null) {
            instance = new CoreManager(context.getApplicationContext(), version);
        }
        return instance;
    }

    public void unregister(PlayerBridge playerView, PlayerEventBridge dispatcher, UpdateFinishedListener updateFinishedListener, UpdateListener listener) {
        playerView.removeListener(this);

        WeakReference<PlayerBridge> playerViewRemove = null;
        // Each loop keeps the last reference whose target is identical (==) to the argument and
        // removes only that entry.
        for (WeakReference<PlayerBridge> view : playerViews) {
            if (view.get() == playerView) {
                playerViewRemove = view;
            }
        }
        playerViews.remove(playerViewRemove);

        WeakReference<PlayerEventBridge> playerListenerRemove = null;
        for (WeakReference<PlayerEventBridge> dispatcher1 : playerListeners) {
            if (dispatcher1.get() == dispatcher) {
                playerListenerRemove = dispatcher1;
            }
        }
        playerListeners.remove(playerListenerRemove);

        WeakReference<UpdateFinishedListener> updateFinishedListenerRemove = null;
        for (WeakReference<UpdateFinishedListener> updateFinishedListener1 : updateFinishedListeners) {
            if (updateFinishedListener1.get() == updateFinishedListener) {
                updateFinishedListenerRemove = updateFinishedListener1;
            }
        }
        updateFinishedListeners.remove(updateFinishedListenerRemove);

        WeakReference<UpdateListener> updateListenerRemove = null;
        for (WeakReference<UpdateListener> listener1 : updateListeners) {
            if (listener1.get() == listener) {
                updateListenerRemove = listener1;
            }
        }
        updateListeners.remove(updateListenerRemove);
    }

    public void notifyError(TagEntry error) {
        for (WeakReference<UpdateListener> reference : updateListeners) {
            UpdateListener listener = reference.get();
            if (listener != null) {
                listener.onUpdateError(error);
            }
        }
    }

    public void register(PlayerBridge playerView, PlayerEventBridge dispatcher, UpdateFinishedListener updateFinishedListener, UpdateListener updateListener) {
        playerView.addListener(this);
        playerViews.add(new WeakReference<PlayerBridge>(playerView));
        playerListeners.add(new WeakReference<PlayerEventBridge>(dispatcher));
        updateFinishedListeners.add(new WeakReference<UpdateFinishedListener>(updateFinishedListener));
        updateListeners.add(new WeakReference<UpdateListener>(updateListener));

        // A non-null installer means a chain is already running; later registrations only join the
        // lists and are served by its callbacks.
        if (installer == null) {
            // Try to install the core files on first registering of player view
            installer = new CoreInstaller(context, coreDir, sdkVersion, this);
            installer.execute();
        }
    }

    @Override
    public void onInstallComplete(byte flags) {
        // Core installation is complete. Now try to update the core.
        String cdnHost = System.getProperty("youbox.player.cdn", "https://ssl.p.player-cdn.example");
        // The host can be overridden with the youbox.player.cdn system property; replacing the
        // placeholder gives host + /android/ + sdkVersion + /manifest.
        String manifestUrl = (cdnHost + "/android/#SDK_VERSION#/manifest").replace("#SDK_VERSION#", sdkVersion);
        String coreDirPath = coreDir + "/jw_core";
        // The installer's flags are handed on so ManifestTask can add its own bits to them.
        manifestTask = new ManifestTask(context, manifestUrl, coreDirPath, this, flags);
        manifestTask.execute();
    }

    @Override
    public void onInstallError(TagEntry error) {
        for (WeakReference<PlayerEventBridge> reference : playerListeners) {
            PlayerEventBridge dispatcher = reference.get();
            if (dispatcher != null) {
                // Dispatchers receive only the error label; update listeners then get the whole
                // TagEntry through notifyError.
                dispatcher.a(error.label, null);
            }
        }
        notifyError(error);

        // Enable the user to try again
        installer = null;
    }

    @Override
    public void onManifestLoaded(List<String> urls, byte flags) {
        // Inject the scripts into the webview
        for (WeakReference<PlayerBridge> viewRef : playerViews) {
            PlayerBridge bridge = viewRef.get();
            if (bridge == null) {
                continue;
            }
            // Rebuilt from each bridge's own context, this matches coreDir + /jw_core; the base
            // URL prefixes it so relative src and href values in the page resolve inside that
            // directory.
            String assetsPath = bridge.context.getFilesDir().getAbsolutePath() + "/jwplayer/jw_core";
            String basePath = "https://intercept.jw/" + assetsPath + "/";
            String licenseKey = LicenseUtil.getLicenseKey(bridge.context);

            // The debug container is used only on API 19 and above, and only for debug or
            // non-release builds.
            String assetPath = assetsPath + (Build.VERSION.SDK_INT >= 19 && (BuildInfo.debug || !BuildInfo.release) ? "/jwplayer_container_debug.html" : "/jwplayer_container.html");
            String data = FileUtils.readText(new File(assetPath));

            // Only these manifest entries get a script tag; any .css entry gets a stylesheet link
            // under css/, and other entries get no tag.
            List<String> optionalScripts = new ArrayList<String>();
            optionalScripts.add("mobile_workarounds.js");
            optionalScripts.add("jwplayer.js");
            optionalScripts.add("jwplayer.compatibility.js");
            optionalScripts.add("controlbar.js");
            optionalScripts.add("html5_provider_mobile.js");
            optionalScripts.add("native-intersection-observer.js");

            // Insert Polyfills for < Lollipop
            if (Build.VERSION.SDK_INT < 21) {
                String polyfillsContent = FileUtils.readText(new File(assetsPath + "/polyfills.parseFromString.js"));
                // Each insertion replaces </head> with new content followed by </head>, so
                // elements appear in the order added: polyfill, manifest scripts and styles in
                // manifest order, license key, analyticsValues, then jw_pings.js.
                data = data.replace("</head>", "<script>" + polyfillsContent + "</script></head>");
            }
            for (String url : urls) {
                if (optionalScripts.contains(url)) {
                    data = data.replace("</head>", "<script type=\"text/javascript\" src=\"" + url + "\"></script></head>");
                } else if (url.endsWith(".css")) {
                    data = data.replace("</head>", "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/" + url + "\" /></head>");
                }
                // Every entry, listed or not, has its full local path (with css/ for stylesheets)
                // passed to bridge.assetCache.a.
                bridge.assetCache.a(assetsPath + "/" + (url.endsWith(".css") ? "css/" + url : url));
            }
            // The stored license key goes through Xxtea.decryptBase64 and Xxtea.encrypt, with
            // arguments taken from bridge.errorReporter, and is then Base64-encoded without line
            // breaks.
            byte[] keyBytes = Xxtea.encrypt(Xxtea.decryptBase64(licenseKey, bridge.errorReporter.a()), bridge.errorReporter.b());
            String encodedKey = null;
            if (keyBytes != null) {
                encodedKey = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
            }
            data = data.replace("</head>", "<script>jwplayer.key='" + encodedKey + "';</script></head>");
            JSONObject config = bridge.playerConfig.toJson();
            data = data.replace("</head>", "<script>analyticsValues=" + config.toString() + ";</script></head>");
            data = data.replace("</head>", "<script type=\"text/javascript\" src=\"jw_pings.js\"></script></head>");

            bridge.webView.loadDataWithBaseURL(basePath, data, "text/html", "UTF-8", "about:blank");
        }

        // Update listeners are told once per manifest result, after every live bridge has been
        // loaded.
        for (WeakReference<UpdateListener> reference : updateListeners) {
            UpdateListener listener = reference.get();
            if (listener != null) {
                listener.onUpdateStarted(flags);
            }
        }

        // Enable the user to try again
        installer = null;
    }

    @Override
    public void onManifestError(TagEntry error) {
        for (WeakReference<PlayerEventBridge> reference : playerListeners) {
            PlayerEventBridge dispatcher = reference.get();
            if (dispatcher != null) {
                dispatcher.a(error.label, null);
            }
        }
        notifyError(error);

        // Enable the user to try again
        installer = null;
    }

    @Override
    public void onPageFinished(WebView webView) {
        // The html file has now finished loading.

        for (WeakReference<UpdateFinishedListener> reference : updateFinishedListeners) {
            UpdateFinishedListener listener = reference.get();
            if (listener != null) {
                listener.onUpdateFinished();
            }
        }

        // Enable the user to try again
        installer = null;
    }

    public interface UpdateFinishedListener {
        void onUpdateFinished();
    }

    public interface UpdateListener {
        void onUpdateStarted(byte flags);
        void onUpdateError(TagEntry error);
    }
}
