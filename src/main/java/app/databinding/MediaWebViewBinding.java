/*
 * Declares the views of a media screen for a concrete subclass to fill: a ConstraintLayout, a
 * FrameLayout for video and a MediaWebView. It also requires a setter for a
 * LivestreamWatchingViewModel. The constructor stores the given views and hands the binding
 * component, root and observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.livestream.viewmodel.LivestreamWatchingViewModel;
import cubes.youbox.ui.background_service.MediaWebView;

public abstract class MediaWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout videoFrame;

    @NonNull
    public final MediaWebView webView;

    public MediaWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, FrameLayout videoFrame, MediaWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.videoFrame = videoFrame;
        this.webView = webView;
    }

    /**
     * Implementations decide whether the livestream model is stored or bound.
     */
    public abstract void setViewModel(@Nullable LivestreamWatchingViewModel viewModel);

}
