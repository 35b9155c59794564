package app.player.exo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.util.Map;

/**
 * Utility methods for creating data source factories.
 */
public final class DataSourceFactories {

    /**
     * Returns a {@link DataSource.Factory}.
     */
    public static DataSource.Factory createDataSourceFactory(Context context,
                                                             Map<String, String> headers,
                                                             DefaultBandwidthMeter bandwidthMeter,
                                                             boolean isUnmeteredNetwork) {
        String userAgent = getUserAgent(context);
        // Connect and read timeouts are both 8000 ms, and redirects between http and https are
        // not followed, as by default.
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory =
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter,
                        8000,
                        8000, false);

        // With null headers, no extra request properties are set. Otherwise the given headers are
        // sent on every request from sources this factory creates.
        if (headers != null) {
            defaultHttpDataSourceFactory.getDefaultRequestProperties().set(headers);
        }

        // The default factory reads local, asset and content URIs itself and hands only network
        // URIs to the HTTP factory.
        return new DefaultDataSourceFactory(context, bandwidthMeter, defaultHttpDataSourceFactory);
    }

    /**
     * Returns a user agent string for ExoPlayer demo app.
     *
     * @param context The context.
     */
    public static String getUserAgent(Context context) {
        // This user agent, not the one from SdkUserAgent, is the one sent by the data sources
        // created above.
        return formatUserAgent("ExoPlayerDemo", getVersionName(context));
    }


    /**
     * Returns the version name of the calling app's package.
     *
     * @param context The context of the calling app.
     * @return The version name, or "?" if the package can't be found.
     */
    public static String getVersionName(Context context) {
        String version;
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }

        return version;
    }

    public static String formatUserAgent(String name, String version) {
        // Example: name "ExoPlayerDemo" and version "1.2" on Android 10 give "ExoPlayerDemo/1.2
        // (Linux;Android 10) ExoPlayerLib/2.10.6".
        return String.format("%s/%s (Linux;Android %s) %s", name, version,
                Build.VERSION.RELEASE, "ExoPlayerLib/2.10.6");
    }

}
