// Stands in for ExoPlayer 2 (exoplayer-core): DataSource, where media bytes are read from, and its Factory.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
