/*
 * Fans out events from one SimpleExoPlayer to listener lists that other code fills through this
 * class's a and b methods: each a adds and each b removes. The constructor hooks this object into
 * the player for metadata, text, video and general events. It also adds the given likeStatus
 * listener to the player directly, so that listener gets player events without passing through
 * here. State, error, first-frame and video-size events go to playerListeners; cues, playback
 * parameters and timelines each have their own list; metadata goes to a single listener slot.
 * Analytics listeners are not kept here but handed to the player.
 */
package app.player.exo;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.longtailvideo.jwplayer.f.a;
import com.longtailvideo.jwplayer.f.b;
import com.longtailvideo.jwplayer.f.c;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoEventForwarder implements Player.EventListener, MetadataOutput, TextOutput, VideoListener, com.longtailvideo.jwplayer.player.j_2 {

    public final SimpleExoPlayer player;
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
     * during a dispatch without ConcurrentModificationException. The change takes effect from the
     * next event.
     */
    public final CopyOnWriteArrayList<c> playerListeners = new CopyOnWriteArrayList<c>();
    public final CopyOnWriteArrayList<com.longtailvideo.jwplayer.f.f_2> playbackParamsListeners = new CopyOnWriteArrayList<com.longtailvideo.jwplayer.f.f_2>();
    public final CopyOnWriteArrayList<a> cueListeners = new CopyOnWriteArrayList<a>();
    public final CopyOnWriteArrayList<com.longtailvideo.jwplayer.f.g_2> timelineListeners = new CopyOnWriteArrayList<com.longtailvideo.jwplayer.f.g_2>();
    /**
     * Only one metadata listener is kept. Setting another replaces it, and setting null stops
     * metadata forwarding.
     */
    public com.longtailvideo.jwplayer.f.b metadataListener;

    /**
     * The player registrations made here, likeStatus included, are never removed anywhere in this
     * class. The b methods reach only the forwarder's own lists.
     */
    public ExoEventForwarder(SimpleExoPlayer player, Player.EventListener likeStatus)
    {
        this.player = player;
        player.addMetadataOutput(this);
        player.addTextOutput(this);
        player.addListener(this);
        player.addVideoListener(this);
        player.addListener(likeStatus);
    }

    @Override
    public final void a(com.longtailvideo.jwplayer.f.b metadataListener)
    {
        this.metadataListener = metadataListener;
    }

    @Override
    public final void b(com.longtailvideo.jwplayer.f.f_2 playbackParamsListener)
    {
        playbackParamsListeners.remove(playbackParamsListener);
    }

    @Override
    public final void onCues(List<Cue> cues)
    {
        Iterator<a> iterator = cueListeners.iterator();
        while (iterator.hasNext())
        {
            ((a)iterator.next()).a(cues);
        }
    }

    /**
     * Loading changes, position discontinuities, repeat and shuffle modes, seek processing and
     * track changes are received but not forwarded to anyone.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading)
    {
    }

    @Override
    public final void onMetadata(Metadata metadata)
    {
        // Read once into a local so a replacement made between the null check and the call cannot
        // lead to a null dereference.
        com.longtailvideo.jwplayer.f.b metadataListener = this.metadataListener;
        if(metadataListener != null)
        {
            metadataListener.a(metadata);
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
    {
        // Dispatch runs in the for header's update clause and the loop body is empty. Listeners
        // are called in the order they were added, and one added twice is called twice.
        for(Iterator iterator = playbackParamsListeners.iterator(); iterator.hasNext(); ((com.longtailvideo.jwplayer.f.f_2)iterator.next()).a(playbackParameters));
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error)
    {
        for(Iterator iterator = playerListeners.iterator(); iterator.hasNext(); ((c)iterator.next()).a(error));
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState)
    {
        for(Iterator iterator = playerListeners.iterator(); iterator.hasNext(); ((c)iterator.next()).a(playWhenReady, playbackState));
    }

    @Override
    public final void onPositionDiscontinuity(int reason)
    {
    }

    @Override
    public final void onRenderedFirstFrame()
    {
        for(Iterator iterator = playerListeners.iterator(); iterator.hasNext(); ((c)iterator.next()).g());
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode)
    {
    }

    @Override
    public final void onSeekProcessed()
    {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled)
    {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, Object manifest, int reason)
    {
        // The change reason is dropped; timeline listeners receive only the timeline and the
        // manifest.
        for(Iterator iterator = timelineListeners.iterator(); iterator.hasNext(); ((com.longtailvideo.jwplayer.f.g_2)iterator.next()).a(timeline, manifest));
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
    {
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio)
    {
        for(Iterator iterator = playerListeners.iterator(); iterator.hasNext(); ((c)iterator.next()).a(width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
    }

    @Override
    public final void a(com.longtailvideo.jwplayer.f.f_2 playbackParamsListener)
    {
        // Duplicates are allowed, and the matching b removes only the first occurrence.
        playbackParamsListeners.add(playbackParamsListener);
    }

    @Override
    public final void b(a cueListener)
    {
        cueListeners.remove(cueListener);
    }

    @Override
    public final void a(a cueListener)
    {
        cueListeners.add(cueListener);
    }

    @Override
    public final void b(com.longtailvideo.jwplayer.f.g_2 timelineListener)
    {
        timelineListeners.remove(timelineListener);
    }

    @Override
    public final void a(com.longtailvideo.jwplayer.f.g_2 timelineListener)
    {
        timelineListeners.add(timelineListener);
    }

    @Override
    public final void b(c playerListener)
    {
        playerListeners.remove(playerListener);
    }

    @Override
    public final void a(c playerListener)
    {
        playerListeners.add(playerListener);
    }

    @Override
    public final void b(AnalyticsListener analyticsListener)
    {
        player.removeAnalyticsListener(analyticsListener);
    }

    @Override
    public final void a(AnalyticsListener analyticsListener)
    {
        // Analytics listeners bypass the lists and are registered on the player itself, so they
        // receive its analytics callbacks directly.
        player.addAnalyticsListener(analyticsListener);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // These three overrides only call the interface defaults, so they behave as if they were
        // not overridden.
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        VideoListener.super.onSurfaceSizeChanged(width, height);
    }
}
