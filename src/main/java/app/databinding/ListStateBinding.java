/*
 * Binds the state of a news-feed list to a NewsFeedViewModel. loading drives the swipe-refresh
 * spinner, errorLoading shows a retry image and makes it clickable, and noResults decides whether
 * a layout is shown. The three ObservableBoolean fields are registered as local fields 0 to 2, so
 * their changes arrive through onFieldChange as bits 0x1, 0x2 and 0x4, while setViewModel sets
 * 0x8. executeBindings reads the set bits, re-reads and re-registers only the affected fields,
 * then applies them to the views. Both the retry click and the swipe gesture end in the view
 * model's onRefresh: the first through the generated click callback, the second through the cached
 * RefreshListener.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BindingAdapters;
import app.newsfeed.NewsFeedViewModel;
import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;
import cubes.youbox.generated.callback.OnClickListener;

public class ListStateBinding extends NewsFeedBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and stored in slot 3.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
    }
    // views
    public final ImageView errorView;
    // listeners
    public final View.OnClickListener retryListener;
    public RefreshListener refreshListener;

    public ListStateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the refresh layout, 1 the error image, 2 the root linear layout and 3
        // the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public ListStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables registered at ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (ScrollChildSwipeRefreshLayout) bindings[0]
            );
        this.errorView = (ImageView) bindings[1];
        this.errorView.setTag(null);
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        retryListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests (0x19, 0x18, 0x1a, 0x1c),
                // so this forces a full pass.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(NewsFeedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every field mask, so swapping the view model re-reads all three
            // observables and re-registers them against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is loading, 1 is errorLoading and
        // 2 is noResults.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorLoadingChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onNoResultsChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChange(ObservableBoolean Loading, int fieldId) {
        // ObservableBoolean reports a value change with field id 0. Returning true tells the base
        // binding to schedule a rebind, which then sees the 0x1 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorLoadingChange(ObservableBoolean ErrorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoResultsChange(ObservableBoolean NoResults, int fieldId) {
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
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelNoResults = null;
        NewsFeedViewModel viewModel = this.viewModel;
        boolean viewModelNoResultsGet = false;
        int errorViewVisibilityViewModelErrorLoadingViewVisibleViewGone = 0;
        ObservableBoolean viewModelErrorLoading = null;
        RefreshListener viewModelListener = null;
        ObservableBoolean viewModelLoading = null;

        // 0x1f covers every input bit from 0x1 to 0x10; without any of them, all the work below is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is loading (0x1) plus view model (0x8) plus invalidate-all (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even with null, so a missing view model or field unregisters slot 0
                    // and stops listening to the previous observable.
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
                    // setValue returns the same cached instance for a non-null model, so only its
                    // target changes from one pass to the next.
                    viewModelListener = listener.setValue(viewModel);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading = viewModel.getErrorLoading();
                    }
                    updateRegistration(1, viewModelErrorLoading);
                    if (viewModelErrorLoading != null) {
                        // read viewModel.errorLoading.get()
                        viewModelErrorLoadingGet = viewModelErrorLoading.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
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
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noResults
                        viewModelNoResults = viewModel.getNoResults();
                    }
                    updateRegistration(2, viewModelNoResults);
                    if (viewModelNoResults != null) {
                        // read viewModel.noResults.get()
                        viewModelNoResultsGet = viewModelNoResults.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.errorView.setVisibility(errorViewVisibilityViewModelErrorLoadingViewVisibleViewGone);
            // The retry image is clickable only while errorLoading is true; when it is false the
            // image is also set to GONE.
            ViewBindingAdapter.setOnClick(this.errorView, retryListener, viewModelErrorLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Receives false when the view model or its noResults field is null, as well as when
            // the value is false.
            BindingAdapters.setVisibilityGoneUnless(this.rootLayout, viewModelNoResultsGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.refreshLayout.setOnRefreshListener(viewModelListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The spinner follows loading; a null view model or field gives false, which stops the
            // spinner.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        NewsFeedViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The retry click does nothing until a view model has been set.
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }

    /**
     * A swipe-refresh listener that forwards to whichever NewsFeedViewModel it holds, so one
     * instance can be reused across view model changes.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public NewsFeedViewModel value;
        @Override
        public void onRefresh() {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null view model.
            this.value.onRefresh();
        }
        public RefreshListener setValue(NewsFeedViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener at all.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.errorLoading
        flag 2 (0x4L): viewModel.noResults
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.errorLoading.get() is false
        flag 6 (0x40L): viewModel.errorLoading.get() is true
    flag mapping end*/
}
