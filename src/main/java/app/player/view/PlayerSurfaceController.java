/*
 * Builds the view that video is drawn into and passes its surface to the player. a() creates a
 * one-count latch and schedules view creation, b() counts that latch down, and surfaceCallback's
 * a() waits on the latch before giving the player the surface, so the surface is handed over only
 * after b() has run. View creation and aspect changes are posted to the handler. The size callback
 * maps the configured stretching string to a resize mode of the aspect frame. The player arrives
 * through a(PlayerInstance) and stays null until then.
 */
package app.player.view;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.player.surface.a;
import com.longtailvideo.jwplayer.player.c;
import com.longtailvideo.jwplayer.player.PlayerInstance;

import app.bridge.PlaybackTracker;

import java.util.concurrent.CountDownLatch;

public class PlayerSurfaceController implements c.a {
    public final Context context;
    public final Handler handler;
    public PlayerInstance player;
    public int savedPosition = -1;
    /**
     * Set as the listener on each created view. Its a() waits for surfaceLatch and then gives the
     * player the view's surface; its b() passes null to the player.
     */
    public com.longtailvideo.jwplayer.player.b.c surfaceCallback = new com.longtailvideo.jwplayer.player.b.c() {
        @Override
        public final void a() {
            try {
                if (PlayerSurfaceController.this.surfaceLatch != null) {
                    // Blocks the calling thread until the controller's b() counts the latch down.
                    // If no latch exists yet, the surface is never passed.
                    PlayerSurfaceController.this.surfaceLatch.await();
                    if (PlayerSurfaceController.this.player != null) {
                        PlayerSurfaceController.this.player.a(PlayerSurfaceController.this.surfaceView.getSurface());
                    }
                }
            } catch (InterruptedException e1) {
                // After an interruption only the stack trace is printed, and the player does not
                // receive the surface.
                e1.printStackTrace();
            }
        }

        @Override
        public final void b() {
            if (PlayerSurfaceController.this.player != null) {
                PlayerSurfaceController.this.player.a(null);
            }
        }
    };
    public CountDownLatch surfaceLatch;
    public a surfaceView;
    public AspectRatioFrameLayout aspectFrame;
    public final JWPlayerView playerView;
    public final PlaybackTracker settings;
    public boolean usingDummySurface;

    public PlayerSurfaceController(Context context, JWPlayerView playerView, Handler handler, PlaybackTracker settings) {
        this.context = context;
        this.playerView = playerView;
        this.handler = handler;
        this.settings = settings;
    }

    private void createSurfaceView(boolean useTextureView) {
        // -1 for both sizes is MATCH_PARENT and gravity 17 is Gravity.CENTER, so the frame and the
        // view fill the player view and center their content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        this.aspectFrame = new AspectRatioFrameLayout(this.context);
        this.aspectFrame.setLayoutParams(layoutParams);
        // useTextureView chooses which of the two classes is built; either one is then used only
        // through type a.
        this.surfaceView = useTextureView ? new com.longtailvideo.jwplayer.player.b.a.c(this.context) : new com.longtailvideo.jwplayer.player.b.a.b(this.context);
        this.surfaceView.getView().setLayoutParams(layoutParams);
        this.surfaceView.setSurfaceReadyListener(this.surfaceCallback);
        this.aspectFrame.addView(this.surfaceView.getView());
        // Index 0 places the frame beneath every existing child of the player view.
        this.playerView.addView(this.aspectFrame, 0);
    }

    private void setExactFitMode() {
        // Resize mode 3 is AspectRatioFrameLayout's RESIZE_MODE_FILL, which stretches to the frame
        // without keeping the aspect ratio.
        this.aspectFrame.setResizeMode(3);
    }

    @Override
    public final void a() {
        // A fresh latch is made on each call, so any later surface callback waits for the next
        // b().
        this.surfaceLatch = new CountDownLatch(1);
        // No view is built while the dummy surface is in use; DummySurfaceController.d builds it
        // when switching back.
        if (this.surfaceView == null && !this.usingDummySurface) {
            createSurfaceViewLater(this.settings.config.useTextureView());
        }
    }

    @Override
    public final void b() {
        // Throws NullPointerException if a() has not created the latch first.
        this.surfaceLatch.countDown();
    }

    @Override
    public final void c() {
        if (this.surfaceView != null) {
            Surface surface = this.surfaceView.getSurface();
            // The surface is passed only when valid, and player must already be set, or this
            // throws.
            if (surface.isValid()) {
                this.player.a(surface);
            }
        }
    }

    public final void createSurfaceViewLater(final boolean useTextureView) {
        // The view is built in a posted task, so it is created on the handler's looper thread
        // rather than on the caller's thread.
        this.handler.post(new Runnable() {
            public final void run() {
                PlayerSurfaceController.this.createSurfaceView(useTextureView);
            }
        });
    }

    private void setAspectFill(float aspectRatio) {
        this.aspectFrame.setAspectRatio(aspectRatio);
        // Mode 4 is RESIZE_MODE_ZOOM: the aspect ratio is kept and the frame is filled, with the
        // overflow cropped.
        this.aspectFrame.setResizeMode(4);
    }

    private void setAspectFit(float aspectRatio) {
        this.aspectFrame.setAspectRatio(aspectRatio);
        // Mode 0 is RESIZE_MODE_FIT: the whole video stays visible and is letterboxed as needed.
        this.aspectFrame.setResizeMode(0);
    }

    @Override
    public final void a(PlayerInstance player) {
        this.player = player;
    }

    @Override
    public final void a(int status, int position, int width, float height) {
        new StringBuilder("onVideoSizeChanged(").append(status).append(", ").append(position).append(", ").append(width).append(", ").append(height).append(")");
        // The ratio is status divided by position; for example, 1920 and 1080 give about 1.78. A
        // zero position falls back to 1.0 instead of dividing by zero.
        float aspectRatio = position != 0 ? ((float) status) / ((float) position) : 1.0f;
        String stretching = this.settings.config.getStretching();
        int mode = -1;
        // Maps the four stretching strings to modes 0 to 3. Any other string leaves -1, and
        // nothing changes. A null string makes the switch throw.
        switch (stretching) {
            case "uniform":
                mode = 0;
                break;
            case "fill":
                mode = 2;
                break;
            case "none":
                mode = 1;
                break;
            case "exactfit":
                mode = 3;
                break;
            default:
                break;
        }
        switch (mode) {
            // uniform and none both end in fit mode using the computed ratio.
            case 0:
            case 1:
                final float fitRatio = aspectRatio;
                this.handler.post(new Runnable() {
                    public final void run() {
                        PlayerSurfaceController.this.setAspectFit(fitRatio);
                    }
                });
                return;
            case 2:
                final float fillRatio = aspectRatio;
                this.handler.post(new Runnable() {
                    public final void run() {
                        PlayerSurfaceController.this.setAspectFill(fillRatio);
                    }
                });
                return;
            case 3:
                // exactfit ignores the computed ratio and sets only the resize mode.
                this.handler.post(new Runnable() {
                    public final void run() {
                        PlayerSurfaceController.this.setExactFitMode();
                    }
                });
                return;
            default:
                return;
        }
    }
}
