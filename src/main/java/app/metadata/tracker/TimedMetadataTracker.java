/*
 * Fires timed-metadata cues, parsed from HLS playlist tags, to listeners as playback moves past
 * each cue's start. The constructor subscribes to playlist-item, seek, seeked and time events, and
 * the manifest callback loads the cues. allCues holds every parsed cue, and activeCues holds those
 * not yet fired. Between onSeek and onSeeked, time ticks are ignored. onSeeked then rebuilds
 * activeCues from the new position, so cues that already ended are skipped. A new playlist item
 * clears everything.
 */
package app.metadata.tracker;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import app.player.jsbridge.PlayerEventBridge;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnInPlaylistTimedMetadataListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnSeekListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnSeekedListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnTimeListener;
import com.longtailvideo.jwplayer.f.g_2;

import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.TimedMetadataCue;
import app.media.sdk.metadata.tracker.hls.HlsTagParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TimedMetadataTracker implements OnPlaylistItemListener, OnSeekListener, OnSeekedListener, OnTimeListener, g_2 {

    public double position;
    public boolean seeking;
    public List<TimedMetadataCue> allCues;
    public List<TimedMetadataCue> activeCues;

    /**
     * Copy-on-write, so onTime can iterate listeners while others are added or removed; adding a
     * listener twice has no effect.
     */
    public Set<OnInPlaylistTimedMetadataListener> listeners;

    public TimedMetadataTracker(PlayerEventBridge eventDispatcher) {
        this.listeners = new CopyOnWriteArraySet<>();
        eventDispatcher.a((OnPlaylistItemListener) this);
        eventDispatcher.a((OnSeekListener) this);
        eventDispatcher.a((OnSeekedListener) this);
        eventDispatcher.a((OnTimeListener) this);
        // Must run here so activeCues is non-null before the first onTime reads its size.
        reset();
    }

    @Override
    public final void a(Timeline timeline, Object obj) {
        // Only HLS manifests replace the cues; any other manifest object leaves the current lists
        // untouched.
        if (obj instanceof HlsManifest) {
            this.allCues = HlsTagParser.parseTags(((HlsManifest) obj).mediaPlaylist.tags);
            rebuildActiveCues();
        }
    }

    /**
     * Keeps cues whose end lies after the current position, even if their start has passed. With
     * position 30, cue 10–20 is dropped and cue 25–40 is kept, then fires on the next tick past
     * 25.
     */
    public final void rebuildActiveCues() {
        this.activeCues = new ArrayList<>();
        for (TimedMetadataCue next : this.allCues) {
            if (next.getEnd() > this.position) {
                this.activeCues.add(next);
            }
        }
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        reset();
    }

    @Override
    public final void onSeek(SeekEvent seekEvent) {
        this.seeking = true;
        // The position holds the sum of the two event values until onSeeked replaces it with the
        // settled position.
        this.position = seekEvent.getOffset() + seekEvent.getPosition();
    }

    @Override
    public final void onSeeked(SeekedEvent seekedEvent) {
        this.position = seekedEvent.getPosition();
        rebuildActiveCues();
        this.seeking = false;
    }

    @Override
    public final void onTime(TimeEvent timeEvent) {
        // Ticks during a seek would overwrite the seek position with pre-seek times.
        if (!this.seeking) {
            this.position = timeEvent.getPosition();
            // The scan is skipped unless the position is past the first active cue's start; each
            // cue is still checked on its own below.
            if (this.activeCues.size() != 0 && this.position > this.activeCues.get(0).getStart()) {
                ArrayList<TimedMetadataCue> passed = new ArrayList<>();
                for (TimedMetadataCue cue : this.activeCues) {
                    if (this.position > cue.getStart()) {
                        for (OnInPlaylistTimedMetadataListener listener : this.listeners) {
                            listener.onMeta(cue);
                        }
                        passed.add(cue);
                    }
                }
                // Removal happens in a separate pass because removing during the for-each would
                // throw ConcurrentModificationException. A cue fires once, unless a backward seek
                // rebuilds it into activeCues.
                for (TimedMetadataCue cue : passed) {
                    this.activeCues.remove(cue);
                }
            }
        }
    }

    public final void reset() {
        this.position = 0.0d;
        this.seeking = false;
        this.allCues = new ArrayList<>();
        this.activeCues = new ArrayList<>();
    }
}
