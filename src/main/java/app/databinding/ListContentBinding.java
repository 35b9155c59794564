/*
 * Binds an artist list screen: an included toolbar, a recycler view, a progress bar and a retry
 * button driven by two observable flags of an ArtistListViewModel. Setting the view model, or a
 * change to loading, errorLoading or the toolbar binding, sets a dirty bit. executeBindings
 * recomputes only the views whose bits are set, re-registers each observable it reads, then runs
 * the toolbar's own pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the toolbar binding so the two stay in step, and retry clicks call onRefreshClick
 * on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.artist.list.ArtistListViewModel;
import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

public class ListContentBinding extends ListContainerBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included under the root (index 0) and its binding goes in slot 3.
        // The recycler view is slot 4, and slots 0 to 2 are the root, the progress bar and the
        // retry button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"toolbar"}
                , new int[] {3}
                , new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView retryButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;

    // dirty flags: 0x1 viewModel.loading, 0x2 toolbarBinding, 0x4 viewModel.errorLoading,
    // 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public ListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to ensure all Bindables are matched
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListContentBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives observable slots 0 for loading, 1 for the toolbar binding and
        // 2 for errorLoading, as onFieldChange uses them.
        super(bindingComponent, root, 3,
                (RecyclerView) bindings[4],
                (ImageTextBinding) bindings[3]);
        // initialize components
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.retryButton = (ImageView) bindings[2];
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so a full rebind also redraws the included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable ArtistListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ImageTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModelErrorLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(ImageTextBinding ToolbarBinding, int fieldId) {
        // A change reported by the toolbar binding only sets bit 0x2. None of the masks in
        // executeBindings contains that bit, and the toolbar is brought up to date by
        // executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorLoading(ObservableBoolean ViewModelErrorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        int viewModelLoadingVisibility = 0;
        int viewModelErrorLoadingVisibility = 0;
        boolean viewModelErrorLoading = false;
        java.lang.Boolean viewModelLoadingGetValue = false;
        boolean viewModelLoading = false;
        ObservableBoolean viewModelErrorLoading1 = null;
        ObservableBoolean viewModelLoading1 = null;
        ArtistListViewModel viewModel = this.viewModel;

        // 0x1d is every bit except the toolbar's 0x2. The inner masks split it so a loading change
        // does not re-read errorLoading and the reverse; for example, flags 0x1 enter only the
        // 0x19 branch, and 0x8 or 0x10 enter both.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Re-registering slot 0 with the current observable, or with null when no view
                // model is set, stops updates from a replaced view model's loading field.
                updateRegistration(0, viewModelLoading1);

                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGetValue = viewModelLoading1.get();
                }
                // read viewModel.loading.get()
                viewModelLoading = viewModelLoadingGetValue;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoading) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingVisibility = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorLoading
                    viewModelErrorLoading1 = viewModel.getErrorLoading();
                }
                // Slot 2 follows errorLoading the same way slot 0 follows loading.
                updateRegistration(2, viewModelErrorLoading1);

                if (viewModelErrorLoading1 != null) {
                    // read viewModel.errorLoading.get()
                    viewModelErrorLoading = viewModelErrorLoading1.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelErrorLoading) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.errorLoading.get() ? View.VISIBLE : View.GONE
                viewModelErrorLoadingVisibility = ((viewModelErrorLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // GONE takes the bar out of the layout while loading is false; a null view model
            // counts as not loading.
            this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.retryButton.setVisibility(viewModelErrorLoadingVisibility);
            // The click listener stays attached, but the button is clickable only while
            // errorLoading is true. For example, errorLoading false gives GONE and not clickable,
            // and true gives VISIBLE and clickable.
            ViewBindingAdapter.setOnClick(this.retryButton, mCallback6, viewModelErrorLoading);
        }
        // Runs on every pass after this binding's views are set, including passes started only by
        // a toolbar change.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ArtistListViewModel viewModel = this.viewModel;

        // Reads the view model when the click fires; with none set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefreshClick();
        }
    }
}
