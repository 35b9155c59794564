/*
 * Abstract holder for the video detail screen's views. These cover a player area with thumbnail,
 * cast and fullscreen buttons and an included player-controls binding; title, subtitle and
 * duration texts; share and close actions; a comment list with an input; an ad container holding a
 * BillboardAd; and overlay and loading layers. It also keeps two view models, one for the player
 * and one for comments, set through the abstract setters and read back by the getters. Every view
 * reference is final and is handed in once the layout has been mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import app.player2.VideoPlayerViewModel;
import app.player.like.CommentViewModel2;

import com.gemius.sdk.adocean.BillboardAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class VideoDetailBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView thumbnail;
    public final ProgressListBinding playerControls;
    public final MediaRouteButton castButton;
    public final ImageView fullscreenButton;
    public final ConstraintLayout controlsLayout;
    public final LinearLayout bottomBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FloatingActionButton fab;
    public final ImageView shareButton;
    public final ImageView closeButton;
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView avatar;
    public final FrameLayout commentsContainer;
    public final RecyclerView commentsList;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText commentInput;
    public final SeekBar seekBar;
    public final LinearLayout actionsLayout;
    public final FrameLayout adContainer;
    public final BillboardAd adView;
    public final FrameLayout relatedContainer;
    public final TextView durationText;
    public final LinearLayout infoLayout;
    public final FrameLayout overlayLayout;
    public final FrameLayout loadingOverlay;
    public final ProgressBar progressBar;
    public CommentViewModel2 mCommentsViewModel;
    public VideoPlayerViewModel mViewModel;

    public VideoDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ImageView thumbnail, ProgressListBinding playerControls,
            MediaRouteButton castButton, ImageView fullscreenButton,
            ConstraintLayout controlsLayout, LinearLayout bottomBar, TextView titleText,
            TextView subtitleText, FloatingActionButton fab, ImageView shareButton,
            ImageView closeButton, View topDivider, View bottomDivider, ImageView avatar,
            FrameLayout commentsContainer, RecyclerView commentsList,
            CoordinatorLayout coordinatorLayout, EditText commentInput, SeekBar seekBar,
            LinearLayout actionsLayout, FrameLayout adContainer, BillboardAd adView,
            FrameLayout relatedContainer, TextView durationText, LinearLayout infoLayout,
            FrameLayout overlayLayout, FrameLayout loadingOverlay, ProgressBar progressBar) {
        // The local field count sizes the observer slots a subclass can register; this class
        // registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.thumbnail = thumbnail;
        this.playerControls = playerControls;
        this.castButton = castButton;
        this.fullscreenButton = fullscreenButton;
        this.controlsLayout = controlsLayout;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fab = fab;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.avatar = avatar;
        this.commentsContainer = commentsContainer;
        this.commentsList = commentsList;
        this.coordinatorLayout = coordinatorLayout;
        this.commentInput = commentInput;
        this.seekBar = seekBar;
        this.actionsLayout = actionsLayout;
        this.adContainer = adContainer;
        this.adView = adView;
        this.relatedContainer = relatedContainer;
        this.durationText = durationText;
        this.infoLayout = infoLayout;
        this.overlayLayout = overlayLayout;
        this.loadingOverlay = loadingOverlay;
        this.progressBar = progressBar;
        // Links the included controls binding as a child, so a rebind it requests is scheduled
        // through this binding instead of on its own.
        setContainedBinding(this.playerControls);
    }

    /**
     * getCommentsViewModel returns mCommentsViewModel, which stays null until something assigns
     * it.
     */
    public abstract void setCommentsViewModel(CommentViewModel2 CommentsViewModel);
    public CommentViewModel2 getCommentsViewModel() { return mCommentsViewModel; }

    /**
     * The player view model is kept in its own field, apart from the comments one, so each can be
     * set on its own and in either order.
     */
    public abstract void setViewModel(VideoPlayerViewModel ViewModel);
    public VideoPlayerViewModel getViewModel() { return mViewModel; }
}
