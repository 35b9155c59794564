/*
 * Binds a comments panel's progress bar to a comment view model, showing it while the model's
 * loading flag or its sendingLikeAction flag is true. Changes come through setViewModel,
 * invalidateAll or the two observed ObservableBooleans. Each of these ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and recomputes the bar's visibility. The two observables are registered as local fields 0 and 1,
 * which is how onFieldChange tells them apart.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.player.like.CommentViewModel2;
import cubes.youbox.R;

public class CommentsBinding extends ProgressListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding tags to slots 2 to 6 of the array that mapBindings
     * fills. Slots 0 and 1 hold the tagged root layout and progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.commentsHeader, 2);
        sViewsWithIds.put(R.id.fullScreenComments, 3);
        sViewsWithIds.put(R.id.closeComments, 4);
        sViewsWithIds.put(R.id.commentsLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // dirty bits: 0x1 loading, 0x2 sendingLikeAction, 0x4 viewModel, 0x8 everything
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public CommentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the loading and sendingLikeAction
        // registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced here rather than ORed, because the everything bit already falls
        // inside every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CommentViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A fieldId of 0
        // means the whole observable changed; any other property id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSendingLikeActionChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSendingLikeActionChanged(ObservableBoolean ViewModelSendingLikeAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelLoadingGet = false;
        boolean ViewModelSendingLikeActionGet = false;
        CommentViewModel2 ViewModel = viewModel;
        ObservableBoolean ViewModelLoading = null;
        ObservableBoolean ViewModelSendingLikeAction = null;
        boolean viewModelLoadingGetViewModelSendingLikeActionGet = false;

        // Any dirty bit re-reads loading and re-registers it, so a new view model's observable
        // takes over slot 0. With a null model, null is registered and the flag stays false.
        if ((dirtyFlags & 0xfL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.loading
                    ViewModelLoading = ViewModel.getLoading();
                }
                updateRegistration(0, ViewModelLoading);
                if (ViewModelLoading != null) {
                    // read ViewModel.loading.get()
                    ViewModelLoadingGet = ViewModelLoading.get();
                }
            // 0x20 and 0x10 exist only in this local copy and record which side of the
            // or-expression is still open. 0x10, meaning loading is false, gates the block that
            // reads sendingLikeAction.
            if((dirtyFlags & 0xfL) != 0) {
                if(ViewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // sendingLikeAction is only read while not loading
        if ((dirtyFlags & 0x10L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.sendingLikeAction
                    ViewModelSendingLikeAction = ViewModel.getSendingLikeAction();
                }
                // Slot 1 is refreshed only on this path, so while loading is true the previous
                // sendingLikeAction registration is left as it was.
                updateRegistration(1, ViewModelSendingLikeAction);
                if (ViewModelSendingLikeAction != null) {
                    // read ViewModel.sendingLikeAction.get()
                    ViewModelSendingLikeActionGet = ViewModelSendingLikeAction.get();
                }
        }
        // Example: with loading false and sendingLikeAction true the result is true and the bar is
        // shown. With loading true the result is true without the second flag being read.
        if ((dirtyFlags & 0xfL) != 0) {
            // read ViewModel.loading.get() || ViewModel.sendingLikeAction.get()
            viewModelLoadingGetViewModelSendingLikeActionGet = ViewModelLoadingGet ? true : ViewModelSendingLikeActionGet;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setVisibilityInvisibleUnless(this.progressBar, viewModelLoadingGetViewModelSendingLikeActionGet);
        }
    }
}
