/*
 * Binds the video detail screen to two models: a VideoPlayerViewModel for loading, refresh and
 * viewer count, and a CommentViewModel2 for the comment text in an EditText and the send button.
 * Five observed fields, one of them the included bottom-sheet binding, plus each setter and
 * invalidateAll map to one bit of dirtyFlags. executeBindings rebinds only the views whose masks
 * meet the set bits. The comment text is bound both ways, with edits flowing back through
 * commentInverseListener, and the included binding receives the comments model and runs its own
 * bindings at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gemius.sdk.adocean.BillboardAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BindingAdapters;
import app.player2.VideoPlayerViewModel;
import app.player.like.CommentViewModel2;
import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.background_service.MediaWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoDetailBinding3 extends DetailBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Fab click listener, created with source id 1 and this binding as callback target. It is
     * attached only during a full refresh.
     */
    public final View.OnClickListener sendCommentClickListener;
    public InverseBindingListener commentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commentsViewModel.comment.get()
            //         is commentsViewModel.comment.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentInput);
            // commentsViewModel != null
            boolean commentsViewModelCommentJavaLangObjectNull = false;
            // commentsViewModel.comment
            androidx.databinding.ObservableField<java.lang.String> commentsViewModelComment = null;
            // commentsViewModel.comment != null
            boolean commentsViewModelCommentSetCallbackArg0 = false;
            // commentsViewModel
            CommentViewModel2 commentsViewModel = VideoDetailBinding3.this.commentsViewModel;


            // The input's text is read above. An edit made while the comments model or its comment
            // field is null is dropped.
            commentsViewModelCommentJavaLangObjectNull = (commentsViewModel) != (null);
            if (commentsViewModelCommentJavaLangObjectNull) {



                commentsViewModelComment = commentsViewModel.getComment();

                commentsViewModelCommentSetCallbackArg0 = ((commentsViewModelComment) != (null));
                if (commentsViewModelCommentSetCallbackArg0) {




                    // Setting the field fires onCommentChanged (bit 0x4) and a rebind. That
                    // rebind's setText finds the same text already shown and leaves the input
                    // alone, so the edit does not loop back.
                    commentsViewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final TextView viewersCountText;
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the coordinator root, includes the bottom-sheet layout, whose binding is stored
        // in slot 6.
        INCLUDES.setIncludes(0, new String[]{"video_bottom_sheet"}, new int[]{6}, new int[]{R.layout.video_bottom_sheet});

        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id fill slots 7 to 26. Slots 1 to 5 hold the refresh layout, progress
        // bar, viewer count text, comment input and fab, which are not in this table.
        VIEWS_WITH_IDS.put(R.id.mainContent, 7);
        VIEWS_WITH_IDS.put(R.id.toolbar, 8);
        VIEWS_WITH_IDS.put(R.id.backIcon, 9);
        VIEWS_WITH_IDS.put(R.id.title, 10);
        VIEWS_WITH_IDS.put(R.id.constraintLayout, 11);
        VIEWS_WITH_IDS.put(R.id.videoFrame, 12);
        VIEWS_WITH_IDS.put(R.id.webView, 13);
        VIEWS_WITH_IDS.put(R.id.locationAndViews, 14);
        VIEWS_WITH_IDS.put(R.id.videoTitle, 15);
        VIEWS_WITH_IDS.put(R.id.location, 16);
        VIEWS_WITH_IDS.put(R.id.artistLayout, 17);
        VIEWS_WITH_IDS.put(R.id.authorImage, 18);
        VIEWS_WITH_IDS.put(R.id.author, 19);
        VIEWS_WITH_IDS.put(R.id.numOfVideos, 20);
        VIEWS_WITH_IDS.put(R.id.commentsLayout, 21);
        VIEWS_WITH_IDS.put(R.id.numOfComments, 22);
        VIEWS_WITH_IDS.put(R.id.leaveComment, 23);
        VIEWS_WITH_IDS.put(R.id.userImage, 24);
        VIEWS_WITH_IDS.put(R.id.billboardAd, 25);
        VIEWS_WITH_IDS.put(R.id.sendComentLayout, 26);
    }

    public VideoDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    public VideoDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the five cases of onFieldChange.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[17]
                , (TextView) bindings[19]
                , (CircleImageView) bindings[18]
                , (ImageView) bindings[9]
                , (BillboardAd) bindings[25]
                , (ProgressListBinding) bindings[6]
                , (LinearLayout) bindings[21]
                , (ConstraintLayout) bindings[11]
                , (FloatingActionButton) bindings[5]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[26]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[8]
                , (CircleImageView) bindings[24]
                , (FrameLayout) bindings[12]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[15]
                , (MediaWebView) bindings[13]
        );
        this.dirtyFlags = -1;
        this.fab.setTag(null);
        this.viewersCountText = (TextView) bindings[3];
        this.viewersCountText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.commentInput.setTag(null);
        this.refreshLayout.setTag(null);
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // listeners
        sendCommentClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 loading, 0x2 bottom-sheet binding, 0x4 comment, 0x8 refreshing, 0x10
            // views, 0x20 comments model, 0x40 player model, 0x80 full refresh. Assigning 0x80
            // alone suffices because every view block's mask includes it.
            dirtyFlags = 0x80L;
        }
        // The included binding is refreshed together with this one, and hasPendingBindings below
        // consults it too.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCommentsViewModel(CommentViewModel2 CommentsViewModel) {
        this.commentsViewModel = CommentsViewModel;
        synchronized (this) {
            // Bit 0x20 reaches only the masks 0xa4 and 0xa0: the comment text and the included
            // binding's model.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VideoPlayerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every player mask (0xc1, 0xc8, 0xd0, 0xc0). A new player model
            // therefore rereads loading, refreshing and views and rebuilds the refresh listener.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onVideoBottomSheetChanged((ProgressListBinding) object, fieldId);
            case 2:
                return onCommentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onViewsChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks this binding dirty, and the same rule holds for the other
            // four field handlers.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onVideoBottomSheetChanged(ProgressListBinding VideoBottomSheet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 appears in no mask of executeBindings. It only causes a pass, which
                    // ends by running the included binding's pending bindings.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onCommentChanged(androidx.databinding.ObservableField<java.lang.String> Comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onRefreshingChanged(ObservableBoolean Refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onViewsChanged(ObservableInt Views, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes during the pass set fresh
            // bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loadingRefreshingVideosEmpty = false;
        java.lang.String comment = null;
        CommentViewModel2 commentsViewModel = this.commentsViewModel;
        java.lang.String videoViewerscommentsViewModelViewersIntGetIntLocationAndViewsGettextResourcesGetStringRString = null;
        boolean loadingRefreshing = false;
        ObservableBoolean loading = null;
        ObservableBoolean refreshing = null;
        VideoPlayerViewModel viewModel = this.viewModel;
        int viewsInt = 0;
        androidx.databinding.ObservableField<java.lang.String> comment1 = null;
        ObservableInt views = null;
        VideoRefreshListener viewModelAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0xa4 is comment changed, new comments model or full refresh. comment stays null when the
        // model or its field is missing, and the field-2 observer follows the current comment
        // field.
        if ((dirtyFlags & 0xa4L) != 0) {
            if (commentsViewModel != null) {
                comment1 = commentsViewModel.getComment();
            }
            updateRegistration(2, comment1);
            if (comment1 != null) {
                comment = comment1.get();
            }
        }
        // 0xd9 is the union of 0xc1, 0xc8, 0xd0 and 0xc0, so this block is entered when any player
        // field, the player model or a full refresh is dirty.
        if ((dirtyFlags & 0xd9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateRegistration(0, loading);
                // loadingRefreshingVideosEmpty holds only the loading value and defaults to false.
                if (loading != null) {
                    loadingRefreshingVideosEmpty = loading.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                }
                updateRegistration(3, refreshing);
                if (refreshing != null) {
                    loadingRefreshing = refreshing.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    views = viewModel.getViews();
                }
                updateRegistration(4, views);
                if (views != null) {
                    viewsInt = views.get();
                }
                // The viewer count is formatted into the num_of_viewers string, with a count of 0
                // when there is no views observable. Example: views going to 42 sets 0x10, and
                // 0x10 & 0xd0 is non-zero while every other mask gives zero, so only this text is
                // rebuilt and set.
                videoViewerscommentsViewModelViewersIntGetIntLocationAndViewsGettextResourcesGetStringRString =
                        viewersCountText.getResources().getString(R.string.num_of_viewers, viewsInt);
            }
            // With a null player model the listener local stays null, so the refresh layout's
            // listener is cleared below.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // the refresh listener is created once and reused
                if (refreshListener == null) {
                    refreshListener = new VideoRefreshListener();
                }
                viewModelAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = refreshListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The included binding gets the comments model, not the player model, on a full
            // refresh or a new comments model.
            this.progressBinding.setViewModel(commentsViewModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The click listener and text watcher are installed only on a full refresh, which
            // comes from the constructor's invalidateAll or a later invalidateAll call.
            this.fab.setOnClickListener(sendCommentClickListener);
            // The three watcher callbacks are null and only the text-change listener is given, so
            // each edit calls commentInverseListener.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentInverseListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.viewersCountText, videoViewerscommentsViewModelViewersIntGetIntLocationAndViewsGettextResourcesGetStringRString);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.commentInput, comment);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.refreshLayout.setOnRefreshListener(viewModelAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The spinner follows the refreshing field, while the separate progress bar below
            // follows loading.
            this.refreshLayout.setRefreshing(loadingRefreshing);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.setVisibilityGoneUnless(this.loadingProgress, loadingRefreshingVideosEmpty);
        }
        // Runs after this binding's own views, so the included binding sees the comments model set
        // above in the same pass.
        executeBindingsOn(progressBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // commentsViewModel
        CommentViewModel2 commentsViewModel = this.commentsViewModel;
        // commentsViewModel != null
        boolean commentsViewModelJavaLangObjectNull = false;


        commentsViewModelJavaLangObjectNull = (commentsViewModel) != (null);
        if (commentsViewModelJavaLangObjectNull) {


            // Sending is ignored until a comments model is set, and the click source id is not
            // checked.
            commentsViewModel.onSendCommentClick();
        }
    }

    public VideoRefreshListener refreshListener;

    /**
     * setValue returns the listener only for a non-null model, and executeBindings calls it only
     * with one. The listener given to the refresh layout thus holds a model for onRefresh's
     * unchecked call.
     */
    public static class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public VideoPlayerViewModel viewModel;

        @Override
        public void onRefresh() {
            viewModel.onRefresh();
        }

        public VideoRefreshListener setValue(VideoPlayerViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
