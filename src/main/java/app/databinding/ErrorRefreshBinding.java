/*
 * Drives a tips dialog's progress bar and retry button from a TipsViewModel. The bar follows the
 * model's loading flag, the retry button follows its errorLoading flag, and a tap on the retry
 * button calls onRefreshClick. Each input ORs its own bit into mDirtyFlags, and executeBindings
 * uses masks to touch only the affected views: 0xd for loading plus model or everything, and 0xe
 * for errorLoading plus model or everything. The tap goes through the generated OnClickListener
 * with source id 1, which calls back into _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.tips.TipsViewModel;
import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

public class ErrorRefreshBinding extends DialogTipsListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the close button and the recycler view lack binding tags, so they take slots 3 and 4.
     * Slots 0 to 2 hold the tagged container, progress bar and retry button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // dirty bits: 0x1 loading, 0x2 errorLoading, 0x4 viewModel, 0x8 everything
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final ImageView retryButton;
    // listeners
    public final View.OnClickListener clickListener;

    public ErrorRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ErrorRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for loading and slot 1 for
        // errorLoading.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.retryButton = (ImageView) bindings[2];
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // invalidateAll runs last, after clickListener exists, so the first executeBindings passes
        // every mask and can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public void setViewModel(TipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole ObservableBoolean, marks loading dirty. Returning true
     * tells the base class a rebind is needed.
     */
    public final boolean onLoadingChanged(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorLoadingChanged(ObservableBoolean ViewModelErrorLoading, int fieldId) {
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
        boolean ViewModelErrorLoadingGet = false;
        TipsViewModel ViewModel = mViewModel;
        ObservableBoolean ViewModelErrorLoading = null;
        ObservableBoolean ViewModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: when only errorLoading changed, the flags are 0x2. Because 0x2 & 0xd is
                // zero, loading is neither re-read nor re-registered, and the progress bar is left
                // untouched.
                if((dirtyFlags & 0xdL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.loading
                            ViewModelLoading = ViewModel.getLoading();
                        }
                        // Re-registering on each model change moves observation from the old
                        // loading observable to the new one. A null model passes null here, and
                        // the bar then gets false.
                        updateRegistration(0, ViewModelLoading);
                        if (ViewModelLoading != null) {
                            // read ViewModel.loading.get()
                            ViewModelLoadingGet = ViewModelLoading.get();
                        }
                }
                if((dirtyFlags & 0xeL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.errorLoading
                            ViewModelErrorLoading = ViewModel.getErrorLoading();
                        }
                        updateRegistration(1, ViewModelErrorLoading);
                        if (ViewModelErrorLoading != null) {
                            // read ViewModel.errorLoading.get()
                            ViewModelErrorLoadingGet = ViewModelErrorLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisibilityGoneUnless(this.progressBar, ViewModelLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisibilityGoneUnless(this.retryButton, ViewModelErrorLoadingGet);
            // errorLoading is also passed as the clickable argument along with the shared
            // clickListener, so the button's clickable state follows the same flag as its
            // visibility.
            ViewBindingAdapter.setOnClick(this.retryButton, clickListener, ViewModelErrorLoadingGet);
        }
    }

    /**
     * Reads mViewModel at tap time, so the latest model set through setViewModel receives
     * onRefreshClick. A tap with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TipsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefreshClick();
        }
    }
}
