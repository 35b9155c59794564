package app.player.sdk.bridge.js;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.core.r;

import org.json.JSONException;
import org.json.JSONObject;

import app.license.check.Edition;
import app.license.check.LicenseValidator;
import app.player.core.license.LicenseInfo;

/**
 * The web player core's calls into the native core: its script is ready, the licence it judged
 * from the key, its setup is complete, and the safe region it was asked for.
 */
public final class JsEventBridge {
    public final Context context;
    public r listener;

    public JsEventBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void onPlayerReady(String initScript) {
        listener.a(initScript);
    }

    /** {"edition": "...", "key": "...", "expiration": ms}; an unreadable licence is not handed on. */
    @JavascriptInterface
    public void onLicense(String licenseJson) {
        try {
            JSONObject json = new JSONObject(licenseJson);
            Edition edition = Edition.valueOf(json.getString("edition"));
            long expiration = json.optLong("expiration", 0L);
            LicenseValidator.validateLicense(context, edition, expiration);
            listener.a(new LicenseInfo(edition, json.getString("key"), expiration));
        } catch (JSONException | IllegalArgumentException e) {
            android.util.Log.e("LICENSE ERROR", "Unreadable licence: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void onSetupComplete() {
        listener.w();
    }

    @JavascriptInterface
    public void onSafeRegion(String region) {
        listener.c(region);
    }
}
