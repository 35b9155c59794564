// Stands in for the JW Player Android SDK (jwplayer-core): PlayerManager, which makes the native player for each load and hands it to its creation listener.
package com.longtailvideo.jwplayer.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.longtailvideo.jwplayer.listeners.PlayerCreationListener;

import java.util.Map;

import app.media.sdk.common.util.MediaUtil;
import app.player.exo.AssetDataSourceFactory;
import app.player.exo.DataSourceFactories;
import lib.media.player.exoplayer.ExoPlayerInstance;
import player.config.PlayerConfig;

/**
 * A player kept by release(false) is reused by the next load; release(true) releases it.
 */
public final class PlayerManager {
    public final Context context;
    public final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    public PlayerConfig config;
    public PlayerCreationListener creationListener;
    public ExoPlayerInstance player;

    public PlayerManager(Context context) {
        this.context = context;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setPlayerCreationListener(PlayerCreationListener listener) {
        this.creationListener = listener;
    }

    public void release(boolean release) {
        if (release && player != null) {
            player.exoPlayer.release();
            player = null;
        }
    }

    /**
     * Asset URLs are read from the app's assets, others through HTTP with the given headers. The
     * content type (MediaUtil) picks HLS, DASH or a single file. A startMs of -1 starts at the
     * beginning.
     */
    public void load(String url, boolean autoplay, long startMs, boolean isUnmeteredNetwork, int type,
                     Map<String, String> headers, float playbackRate) {
        Uri uri = Uri.parse(url);
        DataSource.Factory dataSourceFactory;
        if ("asset".equals(uri.getScheme()) || url.startsWith("file:///android_asset/")) {
            dataSourceFactory = new AssetDataSourceFactory(context);
        } else {
            dataSourceFactory = DataSourceFactories.createDataSourceFactory(context, headers, bandwidthMeter, isUnmeteredNetwork);
        }
        MediaSource mediaSource;
        if (type == MediaUtil.TYPE_HLS) {
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        } else if (type == MediaUtil.TYPE_DASH) {
            mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        }
        if (player == null) {
            player = new ExoPlayerInstance(new SimpleExoPlayer());
        }
        if (creationListener != null) {
            creationListener.attachPlayer(player);
        }
        player.exoPlayer.setPlaybackParameters(new PlaybackParameters(playbackRate));
        player.exoPlayer.prepare(mediaSource);
        if (startMs != -1) {
            player.seekTo(startMs);
        }
        player.setPlayWhenReady(autoplay);
    }
}
