// Stand-in for ScalableVideoView (not served by the registry): a view that keeps the video it was
// given and its playback state; it decodes and draws nothing.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

public class ScalableVideoView extends View {
    private enum State { IDLE, PREPARED, STARTED, PAUSED, STOPPED, RELEASED }

    private int rawId;
    private boolean looping;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private State state = State.IDLE;

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the raw resource; a missing resource fails as a data source would. */
    public void setRawData(int id) throws IOException {
        try (AssetFileDescriptor ignored = getResources().openRawResourceFd(id)) {
            rawId = id;
        } catch (RuntimeException e) {
            throw new IOException("no raw video " + id, e);
        }
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Volumes are only stored here; the library passes them on to its MediaPlayer.
     */
    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
        if (rawId == 0) throw new IllegalStateException("no data source");
        post(() -> {
            state = State.PREPARED;
            // The listener gets null where the library hands it its MediaPlayer, so any call on
            // that argument throws NullPointerException here.
            listener.onPrepared(null);
        });
    }

    public void start() {
        if (state != State.IDLE && state != State.RELEASED) state = State.STARTED;
    }

    public void pause() {
        if (state == State.STARTED) state = State.PAUSED;
    }

    public void stop() {
        if (state != State.IDLE && state != State.RELEASED) state = State.STOPPED;
    }

    public void release() {
        state = State.RELEASED;
    }

    public boolean isPlaying() {
        return state == State.STARTED;
    }
}
