/*
 * Binds a list screen to a HomeViewModel; the swipe-refresh root holds a RecyclerView and an error
 * image. The model's loading and errorLoading ObservableBooleans are registered as local fields 0
 * and 1. Their changes, a new view model and invalidateAll each set one bit of dirtyFlags and
 * request a rebind. executeBindings reads only the values whose bits are set, then drives the
 * refresh spinner, the error image's visibility and clickability, and the pull-to-refresh
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BindingAdapters;
import app.home.ui.HomeViewModel;
import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;
import cubes.youbox.generated.callback.OnClickListener;

public class RefreshListBinding extends HomeFragmentBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView errorImage;
    public final View.OnClickListener retryClickListener;
    public long dirtyFlags;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2. The root in slot 0 and the error image
        // in slot 1 are not in this table, which gives 3 slots.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                , (ScrollChildSwipeRefreshLayout) bindings[0]
        );
        this.dirtyFlags = -1;
        this.errorImage = (ImageView) bindings[1];
        this.errorImage.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 loading changed, 0x2 errorLoading changed, 0x4 new view model, 0x8
            // full refresh.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onErrorLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onErrorLoadingChanged(ObservableBoolean ErrorLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = false;
        boolean errorLoading = false;
        HomeViewModel viewModel = this.viewModel;
        ObservableBoolean loading1 = null;
        ObservableBoolean errorLoading1 = null;
        RefreshListBinding.ListRefreshListener viewModelAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0xd is loading, view model or full refresh; 0xe is errorLoading with the same two; 0xc
        // is view model or full refresh alone. Example: loading alone turning true gives 0x1, so
        // only the loading block and setRefreshing(true) run, and errorLoading and the listener
        // are left as they were.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    loading1 = viewModel.getLoading();
                }
                // Moves the field-0 observer to whatever loading observable the current model
                // returns, null when there is no model, so later changes to it set bit 0x1. A
                // missing observable leaves loading false.
                updateRegistration(0, loading1);
                if (loading1 != null) {
                    loading = loading1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    errorLoading1 = viewModel.getErrorLoading();
                }
                updateRegistration(1, errorLoading1);
                if (errorLoading1 != null) {
                    errorLoading = errorLoading1.get();
                }
            }
            // With a null view model this block is skipped and the local stays null, so the
            // refresh layout is given a null listener.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // the refresh listener is created once and reused
                if (refreshListener == null) {
                    refreshListener = new RefreshListBinding.ListRefreshListener();
                }
                viewModelAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = refreshListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisibilityGoneUnless(this.errorImage, errorLoading);
            // The listener is attached in every case and clickability follows errorLoading, so the
            // image reacts to taps only while an error is flagged.
            ViewBindingAdapter.setOnClick(this.errorImage, retryClickListener, errorLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.refreshLayout.setOnRefreshListener(viewModelAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.refreshLayout.setRefreshing(loading);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Any click source calls onRefreshClick; a tap before a view model is set is ignored.
            viewModel.onRefreshClick();
        }
    }

    /**
     * Holds this binding's one listener instance; executeBindings points it at each new view
     * model.
     */
    public RefreshListBinding.ListRefreshListener refreshListener;

    public static class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public HomeViewModel viewModel;

        @Override
        public void onRefresh() {
            // No null check here: setValue returns null for a null model, and executeBindings only
            // calls it with a non-null one, so an installed listener always has a model.
            viewModel.onRefresh();
        }

        public RefreshListBinding.ListRefreshListener setValue(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
