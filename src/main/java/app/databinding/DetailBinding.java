/*
 * Holds references to the views of a video detail screen (player frame, web view, ad slots,
 * comment input, related and comment containers, loading, empty and error texts), plus an included
 * progress-list binding and two view-model variables. A concrete subclass inflates the layout,
 * passes each view to the constructor and implements the two setters. The view fields are final
 * and marked non-null, so they stay fixed for the binding's lifetime; only the two view-model
 * fields may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gemius.sdk.adocean.BillboardAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cubes.youbox.ui.background_service.MediaWebView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.player.like.CommentViewModel2;
import app.player2.VideoPlayerViewModel;

public abstract class DetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final BillboardAd adView;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final CircleImageView authorAvatar;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final LinearLayout commentsContainer;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final FrameLayout playerFrame;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final LinearLayout relatedContainer;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MediaWebView webView;

    // included layout
    @NonNull
    public final ProgressListBinding progressBinding;
    // variables
    public VideoPlayerViewModel viewModel;
    public CommentViewModel2 commentsViewModel;


    /**
     * Parameters arrive in a different order from the field declarations. Several share a type
     * (TextView, LinearLayout, CircleImageView), so a caller that swaps two of them still compiles
     * but wires text or containers to the wrong view. Match arguments by name, not by their place
     * in the field list.
     */
    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionsLayout
        , TextView durationText
        , CircleImageView authorAvatar
        , ImageView thumbnail
        , BillboardAd adView
        , ProgressListBinding progressBinding
        , LinearLayout adContainer
        , ConstraintLayout controlsLayout
        , FloatingActionButton fab
        , LinearLayout bottomBar
        , TextView emptyText
        , LinearLayout commentsContainer
        , LinearLayout container
        , TextView errorText
        , TextView ratingText
        , CoordinatorLayout coordinatorLayout
        , EditText commentInput
        , LinearLayout infoLayout
        , SwipeRefreshLayout refreshLayout
        , TextView subtitleText
        , LinearLayout relatedContainer
        , CircleImageView avatar
        , FrameLayout playerFrame
        , ProgressBar loadingProgress
        , TextView titleText
        , MediaWebView webView
    ) {
        // Must run first, as Java requires; the base class keeps the component, the root view and
        // the number of observable fields the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.adView = adView;
        this.adContainer = adContainer;
        this.authorAvatar = authorAvatar;
        this.avatar = avatar;
        this.bottomBar = bottomBar;
        this.commentInput = commentInput;
        this.commentsContainer = commentsContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.container = container;
        this.controlsLayout = controlsLayout;
        this.fab = fab;
        this.durationText = durationText;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.infoLayout = infoLayout;
        this.loadingProgress = loadingProgress;
        this.playerFrame = playerFrame;
        this.ratingText = ratingText;
        this.relatedContainer = relatedContainer;
        this.refreshLayout = refreshLayout;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.webView = webView;
        this.progressBinding = progressBinding;
        // Links the included progress binding to this one, so its rebind requests go through this
        // binding instead of being scheduled on their own. It comes after the assignment because
        // the call needs the instance.
        setContainedBinding(this.progressBinding);
    }

    /**
     * Null is allowed by the annotation, so an implementation has to cope with the view model
     * being cleared.
     */
    public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

    /**
     * Same contract as setViewModel, for the model stored in commentsViewModel.
     */
    public abstract void setCommentsViewModel(@Nullable CommentViewModel2 commentsViewModel);
}
