// Stands in for the JW Player Android SDK (jwplayer-core): the fullscreen manager, which moves the player view into a fullscreen dialog and back to its place.
package com.longtailvideo.jwplayer.fullscreen.a;

import android.view.View;
import android.view.ViewGroup;

import app.fullscreen.FullscreenDialog;

public class d_2 {
    public final View playerView;
    public final FullscreenDialog dialog;
    private ViewGroup parent;
    private int index;
    private ViewGroup.LayoutParams layoutParams;

    public d_2(View playerView, FullscreenDialog dialog) {
        this.playerView = playerView;
        this.dialog = dialog;
    }

    public void a(boolean fullscreen) {
        if (fullscreen && parent == null && playerView.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) playerView.getParent();
            index = parent.indexOfChild(playerView);
            layoutParams = playerView.getLayoutParams();
            parent.removeView(playerView);
            dialog.setContentView(playerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
        } else if (!fullscreen && parent != null) {
            dialog.dismiss();
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            parent.addView(playerView, index, layoutParams);
            parent = null;
        }
    }
}
