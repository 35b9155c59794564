/*
 * Loads PNG images packaged as classpath resources next to these classes and turns them into
 * drawables sized for the screen density. Failures are logged and give null instead of
 * propagating.
 */
package app.adview.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Utils;

import java.io.InputStream;

public final class ResourceManager {

    public static Drawable loadCloseButtonDrawable(Context context) {
        return loadDrawable(context, "/res/drawable/adoceansdk_close_interstitial_button.png");
    }

    public static Drawable loadDrawable(Context context, String resourcePath) {
        InputStream inputStream = null;
        try {
            inputStream = ResourceManager.class.getResourceAsStream(resourcePath);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Pixel sizes are treated as dp and converted, with truncation. Example: a 30x30
                // bitmap at density 1.5 becomes 45x45; at density 1.0 the sizes match and no
                // scaled copy is made.
                int newWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, displayMetrics);
                int newHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, displayMetrics);
                if (newWidth != width || newHeight != height) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
                }
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        } catch (Exception e) {
            // Both catch branches log at info level and fall through to return null, and the
            // stream is closed in either case.
            SDKLog.i("ResourceManager cannot find resource " + resourcePath, e);
        } catch (Throwable e) {
            SDKLog.i("Cannot load resource " + resourcePath, e);
        } finally {
            Utils.closeQuietly(inputStream);
        }
        // Reached when decoding produced no bitmap or loading threw.
        return null;
    }
}
