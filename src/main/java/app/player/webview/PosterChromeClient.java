/*
 * Replaces the WebView's default video poster with an empty image.
 */
package app.player.webview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebChromeClient;

public final class PosterChromeClient extends WebChromeClient {
    // Transparent placeholder instead of the default video poster
    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Each call allocates a new 100×100 ARGB bitmap, and color 0 fills it fully transparent.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(0);
        return bitmap;
    }
}
