/*
 * Abstract binding that only stores two view references passed in by its subclass, a FrameLayout
 * and a ScalableVideoView; it declares no data variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final ScalableVideoView videoView;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout playerContainer, ScalableVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerContainer = playerContainer;
        this.videoView = videoView;
    }

}
