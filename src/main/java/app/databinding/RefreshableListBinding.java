/*
 * Binds a serial list screen to a SerialViewModel: a swipe-refresh layout, a retry error image and
 * an included toolbar layout. loading drives the refresh spinner, errorLoading shows and enables
 * the retry image, and both the retry click and the swipe gesture call the model's onRefresh. The
 * included toolbar has its own ImageTextBinding; invalidation, the pending check, the lifecycle
 * owner and each executeBindings pass are all forwarded to it, so parent and child bind together.
 * Observable changes arrive through onFieldChange and set dirty bits that executeBindings reads to
 * decide what to re-read and apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.serial.SerialViewModel;
import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;
import cubes.youbox.generated.callback.OnClickListener;

public class RefreshableListBinding extends RecyclerRefreshBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized for the five binding slots. The toolbar layout, included inside the view in slot 1
        // under the tag "toolbar", gets its binding stored in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and stored in slot 4.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
    }
    // views
    public final LinearLayout rootLayout;
    public final ImageView errorView;
    // listeners
    public final View.OnClickListener retryListener;
    public RefreshListener refreshListener;

    public RefreshableListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the refresh layout, 1 the root linear layout that hosts the include, 2
        // the error image, 3 the toolbar binding and 4 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers ids 0 (loading), 1 (the toolbar binding) and 2
        // (errorLoading).
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , (ScrollChildSwipeRefreshLayout) bindings[0]
            , (ImageTextBinding) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.errorView = (ImageView) bindings[2];
        this.errorView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        retryListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so the toolbar's own views also get a full pass.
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
        // The parent reports pending work when the toolbar binding has any, even if its own flags
        // are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SerialViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is loading, 1 is the toolbar binding and 2 is errorLoading.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onToolbarChange((ImageTextBinding) object, fieldId);
            case 2 :
                return onErrorLoadingChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChange(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChange(ImageTextBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No view check in executeBindings includes bit 0x2; the toolbar is brought up
                    // to date by executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorLoadingChange(ObservableBoolean ErrorLoading, int fieldId) {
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
        boolean viewModelErrorLoadingGet = false;
        ObservableBoolean viewModelErrorLoading = null;
        boolean viewModelLoadingGet = false;
        SerialViewModel viewModel = this.viewModel;
        int errorViewVisibilityViewModelErrorLoadingViewVisibleViewGone = 0;
        RefreshListener viewModelListener = null;
        ObservableBoolean viewModelLoading = null;

        // 0x1d covers loading (0x1), errorLoading (0x4), the view model (0x8) and invalidate-all
        // (0x10), but not the toolbar bit 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {

                // 0x19 is loading plus view model plus invalidate-all.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even with null, so a missing view model or field unregisters slot 0
                    // from the previous observable.
                    updateRegistration(0, viewModelLoading);
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                }
                // With a null view model, viewModelListener stays null, and the refresh layout
                // below gets a null listener.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // reuse the cached refresh listener for viewModel::onRefresh
                    RefreshListener listener = refreshListener;
                    if (listener == null) {
                        listener = new RefreshListener();
                        refreshListener = listener;
                    }
                    viewModelListener = listener.setValue(viewModel);
                }
                // 0x1c is errorLoading (0x4) plus view model (0x8) plus invalidate-all (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading = viewModel.getErrorLoading();
                    }
                    updateRegistration(2, viewModelErrorLoading);
                    if (viewModelErrorLoading != null) {
                        // read viewModel.errorLoading.get()
                        viewModelErrorLoadingGet = viewModelErrorLoading.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelErrorLoadingGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read viewModel.errorLoading.get() ? View.VISIBLE : View.GONE
                        errorViewVisibilityViewModelErrorLoadingViewVisibleViewGone = ((viewModelErrorLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.errorView.setVisibility(errorViewVisibilityViewModelErrorLoadingViewVisibleViewGone);
            // The retry image is clickable only while errorLoading is true, and it is set to GONE
            // otherwise.
            ViewBindingAdapter.setOnClick(this.errorView, retryListener, viewModelErrorLoadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener is set when no view model is present.
            this.refreshLayout.setOnRefreshListener(viewModelListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass, whichever
        // bits were set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        SerialViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The retry click does nothing until a view model has been set.
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }

    /**
     * A swipe-refresh listener that forwards to whichever SerialViewModel it holds, so one cached
     * instance survives view model swaps.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public SerialViewModel value;
        @Override
        public void onRefresh() {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null model.
            this.value.onRefresh();
        }
        public RefreshListener setValue(SerialViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.errorLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.errorLoading.get() is false
        flag 6 (0x40L): viewModel.errorLoading.get() is true
    flag mapping end*/
}
