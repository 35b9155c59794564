// Stands in for ExoPlayer 2 (exoplayer-core): DefaultDataSourceFactory, reading local, asset and content URIs itself and network URIs through a base factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public final Context context;
    public final DefaultBandwidthMeter bandwidthMeter;
    public final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter, DataSource.Factory baseDataSourceFactory) {
        this.context = context;
        this.bandwidthMeter = bandwidthMeter;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    /** Network reads go to the base factory's source. */
    @Override
    public DataSource createDataSource() {
        return baseDataSourceFactory.createDataSource();
    }
}
