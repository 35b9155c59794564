/*
 * Drives a list screen's loading spinner and retry image from a `VotingResultsViewModel`. Changes
 * to the two observed booleans, or a call to `setViewModel`, each OR a bit into `dirtyFlags` and
 * schedule `executeBindings`. That method snapshots and clears the flags, re-reads only the values
 * whose bits are set, re-registers the observables, and updates the views. It then flushes the
 * included toolbar layout's binding, which `invalidateAll`, `hasPendingBindings` and
 * `setLifecycleOwner` also forward to, so both bindings stay in step. A tap on the error image
 * calls back into the view model to reload.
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

import app.base.BindingAdapters;
import app.voting.winnerlist.VotingResultsViewModel;
import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

public class ErrorRetryBinding extends VotingListBinding implements OnClickListener.Listener {
    @Nullable
    public static final IncludedLayouts includes = new IncludedLayouts(5);

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The root view (index 0) contains one include whose binding is stored at `bindings[3]`.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        // The `RecyclerView` has no binding expression, so it is found by id and placed at
        // `bindings[4]`.
        viewIdMap.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView errorImage;

    @Nullable
    public final View.OnClickListener retryClickListener;

    /**
     * Bits: 1 loading changed, 2 errorLoading changed, 4 toolbar changed, 8 view model set, 16
     * full rebind.
     */
    public long dirtyFlags;

    public ErrorRetryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ErrorRetryBinding.includes, ErrorRetryBinding.viewIdMap));
    }

    public ErrorRetryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Three local fields, matching ids 0 to 2 in `onFieldChange`; the `RecyclerView` and the
        // included binding go to the superclass.
        super(bindingComponent, root, 3, (RecyclerView) bindings[4], (ImageTextBinding) bindings[3]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.errorImage = (ImageView) bindings[2];
        this.errorImage.setTag(null);
        this.setRootTag(root);
        // Source id 1 is handed back to `_internalCallbackOnClick` when the error image is tapped.
        this.retryClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is inside every mask `executeBindings` tests (25, 26, 27), so this alone
            // forces every view to be recomputed.
            this.dirtyFlags = 16L;
        }
        this.emptyBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers flushing bindings do not
        // miss it.
        return this.emptyBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the `updateRegistration` slots used in `executeBindings`; any other id
        // is ignored.
        switch (localFieldId) {
            case 0: {
                return this.onLoadingChanged((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onErrorLoadingChanged((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return this.onToolbarChanged((ImageTextBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * `fieldId` 0 is the whole-object change that an `ObservableBoolean` reports when set;
     * returning true asks the framework to rebind.
     */
    public final boolean onLoadingChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onErrorLoadingChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onToolbarChanged(ImageTextBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable VotingResultsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean variableValue1 = false;
        boolean variableValue0 = false;
        long locDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
            // schedules another pass instead of being lost.
            locDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VotingResultsViewModel viewModel = this.mViewModel;
        // 27 = 16|8|2|1. For example, if only loading changes, the flags are 1: mask 25 matches
        // and mask 26 does not, so only the progress bar is touched.
        if ((locDirtyFlags & 27L) != 0L) {
            if ((locDirtyFlags & 25L) != 0L) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Swaps the observed object in slot 0; with a null view model this stops observing
                // the previous one.
                this.updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    variableValue0 = viewModelLoading.get();
                }
            }
            if ((locDirtyFlags & 26L) != 0L) {
                ObservableBoolean viewModelErrorLoading = null;
                if (viewModel != null) {
                    viewModelErrorLoading = viewModel.getErrorLoading();
                }
                this.updateRegistration(1, viewModelErrorLoading);
                if (viewModelErrorLoading != null) {
                    variableValue1 = viewModelErrorLoading.get();
                }
            }
        }
        if ((locDirtyFlags & 25L) != 0L) {
            BindingAdapters.setVisibilityGoneUnless(this.progress, variableValue0);
        }
        if ((locDirtyFlags & 26L) != 0L) {
            BindingAdapters.setVisibilityGoneUnless(this.errorImage, variableValue1);
            // The retry click is enabled only while the error image is shown, so a hidden image
            // never triggers a reload.
            ViewBindingAdapter.setOnClick(this.errorImage, this.retryClickListener, variableValue1);
        }
        // Flushes the included layout's own pending bindings in the same frame.
        ViewDataBinding.executeBindingsOn(this.emptyBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        VotingResultsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Taps made before a view model is set are dropped.
            viewModel.onRefreshClick();
        }
    }
}
