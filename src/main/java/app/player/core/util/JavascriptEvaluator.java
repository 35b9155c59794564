package app.player.core.util;

import android.os.Build;
import android.webkit.WebView;

public final class JavascriptEvaluator {
    /** Runs the script with evaluateJavascript where available, else through a javascript: URL. */
    public static void evaluate(WebView view, String script) {
        // evaluateJavascript exists from API 19. Its callback is null, so any script result is
        // dropped.
        if (Build.VERSION.SDK_INT >= 19) {
            view.evaluateJavascript(script, null);
            return;
        }
        // On older versions the script runs by loading it as a javascript: URL.
        view.loadUrl("javascript:" + script);
    }
}
