// Stands in for ExoPlayer 2 (exoplayer-core): AssetDataSource, reading media from the app's assets.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetManager;

public final class AssetDataSource implements DataSource {
    public final AssetManager assets;

    public AssetDataSource(Context context) {
        this.assets = context.getAssets();
    }
}
