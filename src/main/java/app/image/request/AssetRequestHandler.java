/*
 * Loads images packaged in the app's assets for file URIs whose first path segment is
 * android_asset, and returns the opened asset as a stream source marked as coming from disk. The
 * asset manager is fetched lazily on the first load and reused afterwards.
 */
package app.image.request;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;

import java.io.IOException;

public class AssetRequestHandler extends ImageRequestHandler {
    public static final int ASSET_PREFIX_LENGTH;
    public AssetManager assetManager;
    public final Context context;
    public final Object lock = new Object();

    static {
        ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
    }

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    public static String getAssetPath(ImageRequest request) {
        return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
    }

    @Override
    public boolean canHandleRequest(ImageRequest data) {
        Uri uri = data.uri;
        // The emptiness check keeps get(0) from throwing on a file URI that has no path segments.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public ImageRequestHandler.Result load(ImageRequest request, int networkPolicy) throws IOException {
        // Double-checked lazy fetch: the outer test skips locking once the manager is set, and the
        // inner test stops two threads from both fetching it.
        if (this.assetManager == null) {
            synchronized (this.lock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        // The opened asset stream is handed to the result's source and is not closed here.
        return new ImageRequestHandler.Result(Streams.SourceFactory.source(this.assetManager.open(getAssetPath(request))), Picasso.d_2.DISK);
    }
}
