// Stands in for ExoPlayer's DummySurface: an offscreen Surface the player renders into while no view shows the video.
package com.google.android.exoplayer2.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class DummySurface extends Surface {
    private DummySurface(SurfaceTexture texture) {
        super(texture);
    }

    public static DummySurface newInstanceV17(Context context, boolean secure) {
        return new DummySurface(new SurfaceTexture(0));
    }
}
