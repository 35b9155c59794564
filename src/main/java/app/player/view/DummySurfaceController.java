/*
 * Lets playback continue without a visible view. e switches the player onto an offscreen
 * DummySurface and tears down the on-screen view, and d restores the saved track selection and
 * schedules a new view. The usingDummySurface flag and savedPosition connect the two calls, so d
 * does nothing unless e ran earlier with a player present. Removing the frame is always posted to
 * the handler.
 */
package app.player.view;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.video.DummySurface;
import com.longtailvideo.jwplayer.JWPlayerView;

import app.bridge.PlaybackTracker;

public final class DummySurfaceController extends PlayerSurfaceController {
    private DummySurface dummySurface;

    public DummySurfaceController(Context context, JWPlayerView playerView, Handler handler, PlaybackTracker settings) {
        super(context, playerView, handler, settings);
    }

    private void removeAspectFrame() {
        if (this.aspectFrame != null) {
            this.playerView.removeView(this.aspectFrame);
        }
    }

    @Override
    public final void a(boolean isPaused) {
        // Only true releases the view; false leaves the current surface untouched.
        if (isPaused) {
            releaseSurfaceView();
        }
    }

    @Override
    public final void d() {
        if (this.usingDummySurface) {
            if (this.player != null) {
                // Reselects the index that e saved for renderer 0, before savedPosition is reset
                // to -1.
                this.player.selectTrack(0, this.savedPosition);
            }
            if (this.surfaceView == null) {
                // The view is built later on the handler, and its listener is set to
                // surfaceCallback, which reconnects the player to the real surface.
                createSurfaceViewLater(this.settings.config.useTextureView());
            }
            this.savedPosition = -1;
            this.usingDummySurface = false;
        }
    }

    @Override
    public final void e() {
        if (this.player != null) {
            this.usingDummySurface = true;
            this.savedPosition = this.player.getSelectedTrackIndex(0);
            // Keep the player rendering into an offscreen surface while the view is gone
            DummySurface dummySurface = DummySurface.newInstanceV17(this.context, false);
            // The new dummy surface is attached before the previous one is released, so the player
            // is never left pointing at a released surface.
            this.player.a(dummySurface);
            if (this.dummySurface != null) {
                this.dummySurface.release();
            }
            this.dummySurface = dummySurface;
            releaseSurfaceView();
        }
    }

    public final void releaseSurfaceView() {
        if (this.surfaceView != null) {
            this.surfaceView.setSurfaceReadyListener(null);
            // Relies on aspectFrame being set whenever surfaceView is, because createSurfaceView
            // assigns both.
            this.aspectFrame.removeView(this.surfaceView.getView());
            this.surfaceView = null;
        }
        // The frame is removed in a posted task, so the removal runs on the handler's thread after
        // any view work already queued there.
        this.handler.post(new Runnable() {
            public final void run() {
                DummySurfaceController.this.removeAspectFrame();
            }
        });
    }
}
