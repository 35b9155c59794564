/*
 * Points the host Activity's volume keys at the music stream just before playback starts, and back
 * to the default stream on pause or completion. It passes itself to the event bridge once for each
 * of its three listener interfaces. When the context is not an Activity, every handler does
 * nothing.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;

import app.player.jsbridge.PlayerEventBridge;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import com.longtailvideo.jwplayer.events.BeforePlayEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;

public final class VolumeControl implements AdvertisingEvents.OnBeforePlayListener, VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnPauseListener {
    public Context context;

    public VolumeControl(Context context, PlayerEventBridge dispatcher) {
        this.context = context;
        dispatcher.a((AdvertisingEvents.OnBeforePlayListener) this);
        dispatcher.a((VideoPlayerEvents.OnCompleteListener) this);
        dispatcher.a((VideoPlayerEvents.OnPauseListener) this);
    }

    // Integer.MIN_VALUE is AudioManager.USE_DEFAULT_STREAM_TYPE
    public final void resetVolumeStream() {
        // Only an Activity has setVolumeControlStream, so any other Context is skipped.
        if (this.context instanceof Activity) {
            ((Activity) this.context).setVolumeControlStream(Integer.MIN_VALUE);
        }
    }

    // 3 is AudioManager.STREAM_MUSIC
    @Override
    public final void onBeforePlay(BeforePlayEvent event) {
        if (this.context instanceof Activity) {
            ((Activity) this.context).setVolumeControlStream(3);
        }
    }

    /**
     * Completion and pause both undo the stream switch made in onBeforePlay.
     */
    @Override
    public final void onComplete(CompleteEvent event) {
        this.resetVolumeStream();
    }

    @Override
    public final void onPause(PauseEvent event) {
        this.resetVolumeStream();
    }
}
