// Stands in for the JW Player Android SDK (jwplayer-core): the web player page's client: the local files the page may load (served under https://intercept.jw/), and who is told when the page has loaded.
package com.longtailvideo.jwplayer.core.d;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class c extends WebViewClient {
    public static final String INTERCEPT_PREFIX = "https://intercept.jw/";

    public final Set<String> assets = new CopyOnWriteArraySet<>();
    public final List<a> b = new CopyOnWriteArrayList<>();

    public interface a {
        void onPageFinished(WebView webView);
    }

    /** A local file the page may load. */
    public final void a(String path) {
        assets.add(path);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        for (a listener : b) {
            listener.onPageFinished(view);
        }
    }

    /** Listed files are read from the device; anything else goes to the network. */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url == null || !url.startsWith(INTERCEPT_PREFIX)) {
            return null;
        }
        String path = url.substring(INTERCEPT_PREFIX.length());
        if (!assets.contains(path)) {
            return null;
        }
        try {
            return new WebResourceResponse(null, "UTF-8", new FileInputStream(new File(path)));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
