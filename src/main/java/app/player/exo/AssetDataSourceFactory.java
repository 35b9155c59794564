/*
 * Supplies ExoPlayer with data sources that read from the app's bundled assets. Each
 * createDataSource call builds a new AssetDataSource over the stored Context.
 */
package app.player.exo;

import android.content.Context;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class AssetDataSourceFactory implements DataSource.Factory {

    public final Context context;

    public AssetDataSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public final DataSource createDataSource() {
        return new AssetDataSource(context);
    }
}
