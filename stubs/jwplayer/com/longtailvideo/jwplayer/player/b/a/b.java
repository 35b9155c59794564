// Stands in for the JW Player Android SDK (jwplayer-core): the SurfaceView render view.
package com.longtailvideo.jwplayer.player.b.a;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.longtailvideo.jwplayer.player.b.c;
import com.longtailvideo.jwplayer.player.surface.a;

public final class b extends SurfaceView implements a, SurfaceHolder.Callback {
    private c listener;

    public b(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public Surface getSurface() {
        return getHolder().getSurface();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setSurfaceReadyListener(c listener) {
        this.listener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (listener != null) {
            listener.b();
        }
    }
}
