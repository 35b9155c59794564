/*
 * Binds the video detail screen to two view models. A VideoPlayerViewModel drives the favorite
 * icon, the duration and elapsed-time texts, the loading bar and the views hidden for a
 * livestream. A CommentViewModel2 supplies the comment text, bound both ways through
 * commentTextListener, and is handed to the included bottom-sheet binding. Observable changes set
 * bits through onFieldChange, and the setters set 0x40 and 0x80. executeBindings updates only the
 * views whose masks match, then runs the included binding. Clicks on the two listeners go to
 * _internalCallbackOnClick, which dispatches by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import app.player2.VideoPlayerViewModel;
import app.player.like.CommentViewModel2;

public class VideoDetailBindingImpl2 extends VideoDetailBinding2
        implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The only bound view kept in this class rather than passed to the superclass; it comes from
     * slot 4.
     */
    public final TextView durationText2;
    /**
     * Source ids 1 and 2 choose the branch in _internalCallbackOnClick. The favorite listener is
     * attached to shareButton and the send listener to fab.
     */
    public final View.OnClickListener favoriteClickListener;
    public final View.OnClickListener sendCommentClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener commentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commentsViewModel.comment.get()
            String commentInputTextString = TextViewBindingAdapter.getTextString(commentInput);
            // commentsViewModel.comment.set(((java.lang.String) callbackArg_0))
            CommentViewModel2 commentsViewModelValue = mCommentsViewModel;
            // commentsViewModel != null
            boolean commentsViewModelNotNull = false;
            commentsViewModelNotNull = (commentsViewModelValue) != (null);
            if (commentsViewModelNotNull) {
                // commentsViewModel.comment
                androidx.databinding.ObservableField<java.lang.String> viewModelComment = commentsViewModelValue.getComment();
                // commentsViewModel.comment != null
                boolean viewModelCommentNotNull = false;
                viewModelCommentNotNull = (viewModelComment) != (null);
                if (viewModelCommentNotNull) {

                    viewModelComment.set(((java.lang.String) (commentInputTextString)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 bottom-sheet binding, 0x2 favorite, 0x4 duration, 0x8 comment, 0x10 elapsed time,
     * 0x20 loading, 0x40 comments view model, 0x80 player view model, 0x100 everything. Starts
     * with all bits set until the constructor's invalidateAll sets 0x100.
     */
    public long dirtyFlags = -1L;

    static {
        // The root at slot 0 includes the video_bottom_sheet layout. Its binding is placed in slot
        // 8 of the 30-slot array and passed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"video_bottom_sheet"}, new int[]{8}, new int[]{cubes.youbox.R.layout.video_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 9 to 29. Slots 0 to 7 hold the root, the included binding
        // and the bound views.
        sViewsWithIds.put(cubes.youbox.R.id.constraintLayout, 9);
        sViewsWithIds.put(cubes.youbox.R.id.toolbar, 10);
        sViewsWithIds.put(cubes.youbox.R.id.backIcon, 11);
        sViewsWithIds.put(cubes.youbox.R.id.title, 12);
        sViewsWithIds.put(cubes.youbox.R.id.videoFrame, 13);
        sViewsWithIds.put(cubes.youbox.R.id.playerViewContainer, 14);
        sViewsWithIds.put(cubes.youbox.R.id.gradientTop, 15);
        sViewsWithIds.put(cubes.youbox.R.id.gradientBottom, 16);
        sViewsWithIds.put(cubes.youbox.R.id.videoOverlay, 17);
        sViewsWithIds.put(cubes.youbox.R.id.playPause, 18);
        sViewsWithIds.put(cubes.youbox.R.id.actions, 19);
        sViewsWithIds.put(cubes.youbox.R.id.castButton, 20);
        sViewsWithIds.put(cubes.youbox.R.id.controls, 21);
        sViewsWithIds.put(cubes.youbox.R.id.fullscreen, 22);
        sViewsWithIds.put(cubes.youbox.R.id.slider, 23);
        sViewsWithIds.put(cubes.youbox.R.id.seekBar, 24);
        sViewsWithIds.put(cubes.youbox.R.id.recyclerViewRelated, 25);
        sViewsWithIds.put(cubes.youbox.R.id.sendComentLayout, 26);
        sViewsWithIds.put(cubes.youbox.R.id.stickyAdLayout, 27);
        sViewsWithIds.put(cubes.youbox.R.id.stickyAd, 28);
        sViewsWithIds.put(cubes.youbox.R.id.closeAd, 29);
    }

    public VideoDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public VideoDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[11]
                , (app.databinding.ProgressListBinding) bindings[8]
                , (androidx.mediarouter.app.MediaRouteButton) bindings[20]
                , (android.widget.ImageView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[22]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.FrameLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.EditText) bindings[6]
                , (android.widget.SeekBar) bindings[24]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.FrameLayout) bindings[23]
                , (com.gemius.sdk.adocean.BillboardAd) bindings[28]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.ProgressBar) bindings[1]
        );
        // Clears the markers mapBindings used to find each bound view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.fab.setTag(null);
        this.shareButton.setTag(null);
        this.durationText2 = (android.widget.TextView) bindings[4];
        this.durationText2.setTag(null);
        this.actionsLayout.setTag(null);
        this.commentInput.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        this.favoriteClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        this.sendCommentClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 2);
        // The full-rebind bit makes the first pass set every view, attach both click listeners and
        // install the comment watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so its first pass also rewrites everything.
        playerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it at the end of each pass.
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCommentsViewModel(CommentViewModel2 CommentsViewModel) {
        // The field is written before the bit, so the scheduled pass sees the new model. Bit 0x40
        // rereads the comment, moves its registration and passes the model to the included
        // binding.
        this.mCommentsViewModel = CommentsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        playerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(VideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 makes every player-derived value be reread, with its registration moved to
            // the new model's observables.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, fieldId 0 means the observable's value changed,
        // and true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVideoBottomSheet((app.databinding.ProgressListBinding) object, fieldId);
            case 1:
                return onChangeFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDuration((androidx.databinding.ObservableLong) object, fieldId);
            case 3:
                return onChangeComment((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeElapsedTime((androidx.databinding.ObservableLong) object, fieldId);
            case 5:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVideoBottomSheet(app.databinding.ProgressListBinding VideoBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 appears in none of executeBindings' masks, so this change only schedules
                // a pass. That pass ends by running the included binding.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFavorite(androidx.databinding.ObservableBoolean Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDuration(androidx.databinding.ObservableLong Duration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeComment(androidx.databinding.ObservableField<String> Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeElapsedTime(androidx.databinding.ObservableLong ElapsedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so changes during this pass set new bits and schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCommentGet = null;
        long durationGet = 0;
        long elapsedTimeGet = 0;
        boolean isLive = false;
        boolean notLivestream = false;
        CommentViewModel2 commentsViewModel = this.mCommentsViewModel;
        androidx.databinding.ObservableLong duration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        androidx.databinding.ObservableLong viewModelElapsedTime = null;
        VideoPlayerViewModel viewModel = this.mViewModel;
        android.graphics.drawable.Drawable favoriteDrawable = null;
        androidx.databinding.ObservableBoolean viewModelFavorite = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelFavoriteGet = false;
        boolean viewModelLoadingGet = false;

        // Example: after setCommentsViewModel the flags are 0x40. 0x40 & 0x148 passes, so the
        // comment is reread. 0x40 & 0x1b6 fails, so no player value is read. 0x40 & 0x140 passes,
        // so the included binding gets the model, and 0x40 & 0x148 rewrites the EditText.
        if ((dirtyFlags & 0x148L) != 0) {


            if (commentsViewModel != null) {
                // read commentsViewModel.comment
                viewModelComment = commentsViewModel.getComment();
            }
            // Registering null when there is no comments model or field drops the old
            // registration, so edits to a previous model's comment stop triggering passes.
            updateRegistration(3, viewModelComment);


            if (viewModelComment != null) {
                // read commentsViewModel.comment.get()
                viewModelCommentGet = viewModelComment.get();
            }
        }
        // 0x1b6 is the union of the player masks below: 0x100, 0x80 and the bits for favorite,
        // duration, elapsed time and loading.
        if ((dirtyFlags & 0x1b6L) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.favorite
                    viewModelFavorite = viewModel.isFavorite();
                }
                updateRegistration(1, viewModelFavorite);


                if (viewModelFavorite != null) {
                    // read viewModel.favorite.get()
                    viewModelFavoriteGet = viewModelFavorite.get();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelFavoriteGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // The drawable is loaded through shareButton's context on every favorite pass.
                // With no view model, favorite reads false and the off icon is used.
                if (viewModelFavoriteGet) {
                    // read viewModel.favorite ? @drawable/ic_favorite_new : @drawable/ic_favorite_new_off
                    favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(shareButton.getContext(), cubes.youbox.R.drawable.ic_favorite_new);
                } else {
                    favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(shareButton.getContext(), cubes.youbox.R.drawable.ic_favorite_new_off);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.duration
                    duration = viewModel.getDuration();
                }
                updateRegistration(2, duration);

                // With no view model or duration observable, durationGet stays 0, and that 0 is
                // what titleText receives.
                if (duration != null) {
                    // read viewModel.duration.get()
                    durationGet = duration.get();
                }
            }
            // Example: an elapsed-time tick sets 0x10. 0x10 & 0x1b6 passes, but of the inner masks
            // only 0x190 does, so only this value is read and only subtitleText is updated.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.elapsedTime
                    viewModelElapsedTime = viewModel.getElapsedTime();
                }
                updateRegistration(4, viewModelElapsedTime);

                if (viewModelElapsedTime != null) {
                    // read viewModel.elapsedTime.get()
                    elapsedTimeGet = viewModelElapsedTime.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(5, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // Livestream is read as a plain value, not observed, so it is refreshed only when the
            // player model is set or everything is invalidated. With no view model, isLive stays
            // false and notLivestream is true.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.livestream
                    isLive = viewModel.getLivestream();
                }
                // read !viewModel.livestream
                notLivestream = !isLive;
            }
        }
        // Only a new comments model or a full rebind hands the model to the included binding;
        // comment text changes alone do not.
        if ((dirtyFlags & 0x140L) != 0) {
            this.playerControls.setViewModel(commentsViewModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The four views share one flag, the inverse of livestream, passed to
            // BindingAdapters.setVisibilityGoneUnless.
            BindingAdapters.setVisibilityGoneUnless(this.titleText, notLivestream);
            BindingAdapters.setVisibilityGoneUnless(this.subtitleText, notLivestream);
            BindingAdapters.setVisibilityGoneUnless(this.shareButton, notLivestream);
            BindingAdapters.setVisibilityGoneUnless(this.durationText2, notLivestream);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // titleText gets the duration and subtitleText the elapsed time, each through
            // BindingAdapters.setElapsedTime.
            BindingAdapters.setElapsedTime(this.titleText, durationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setElapsedTime(this.subtitleText, elapsedTimeGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners and the text watcher are set only on a full rebind. Their handlers read
            // mViewModel and mCommentsViewModel when the event happens, so a new model needs no
            // reattachment.
            this.fab.setOnClickListener(this.sendCommentClickListener);
            this.shareButton.setOnClickListener(this.favoriteClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, commentTextListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.shareButton, favoriteDrawable);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // This also runs for comment changes made by commentTextListener. setText leaves the
            // EditText alone when its contents already match, so the echo of a user edit does not
            // rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setVisibilityGoneUnless(this.progressBar, viewModelLoadingGet);
        }
        // Runs the included binding's pending bindings as part of this pass, after its view model
        // may have been replaced above.
        executeBindingsOn(playerControls);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source id 1 comes from favoriteClickListener on shareButton and source id 2 from
        // sendCommentClickListener on fab. Either click does nothing when its view model is null.
        switch (sourceId) {
            case 1: {
                // viewModel
                VideoPlayerViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleFavoriteVideo();
                }
                break;
            }
            case 2: {
                // commentsViewModel
                CommentViewModel2 viewModel = this.mCommentsViewModel;
                // commentsViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendCommentClick();
                }
                break;
            }
        }
    }

}
