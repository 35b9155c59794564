/*
 * Connects a carousel screen's swipe-to-refresh layout and error icon to a CarouselViewModel. The
 * layout's spinner follows the model's loading flag, and the error icon is visible and clickable
 * only while errorLoading is true. A swipe and a tap on the icon both end in the model's
 * onRefresh. Inputs set dirty bits that executeBindings reads and clears under the object lock.
 * The masks 0xd, 0xe and 0xc limit each update to views whose inputs changed, with 0xc covering
 * only the model and everything bits for the refresh listener.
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

import app.ui.carousel.CarouselViewModel;
import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;
import cubes.youbox.generated.callback.OnClickListener;

public class SwipeRefreshBinding extends PremiumFragmentBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the recycler view lacks a binding tag, so it takes slot 2. Slot 0 is the refresh
        // layout used as root, and slot 1 is the error icon.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * Cached RefreshListener that executeBindings reuses instead of allocating a new one on every
     * model change.
     */
    public SwipeRefreshBinding.RefreshListener mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // dirty bits: 0x1 loading, 0x2 errorLoading, 0x4 viewModel, 0x8 everything
    public long mDirtyFlags = -1L;
    // views
    public final ImageView errorIcon;
    // listeners
    public final View.OnClickListener clickListener;

    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: loading at slot 0 and errorLoading at slot 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (ScrollChildSwipeRefreshLayout) bindings[0]
            );
        this.errorIcon = (ImageView) bindings[1];
        this.errorIcon.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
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
    public void setViewModel(CarouselViewModel ViewModel) {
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
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorLoadingChanged((ObservableBoolean) object, fieldId);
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
        int errorIconViewGoneErrorIcon = 0;
        boolean ViewModelErrorLoadingGet = false;
        CarouselViewModel ViewModel = this.viewModel;
        ObservableBoolean ViewModelErrorLoading = null;
        ObservableBoolean ViewModelLoading = null;
        SwipeRefreshBinding.RefreshListener ViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        SwipeRefreshBinding.RefreshListener viewModelJavaLangObjectNullViewModelRefresh = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: a loading change alone sets 0x1, which passes 0xd but not 0xe or 0xc,
                // so only setRefreshing runs again.
                if((dirtyFlags & 0xdL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.loading
                            ViewModelLoading = ViewModel.getLoading();
                        }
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
            // 0x20 and 0x10 mark the errorLoading branch in the local copy only. The same flag
            // picks VISIBLE or GONE for the icon.
            if ((dirtyFlags & 0xeL) != 0) {
                if(ViewModelErrorLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(ViewModelErrorLoadingGet) {
                    errorIconViewGoneErrorIcon = View.VISIBLE;
                } else {
                    errorIconViewGoneErrorIcon = View.GONE;
                }
            }
        }

        // The refresh listener depends only on the model, so it is rebuilt after setViewModel or
        // invalidateAll and not when either flag changes.
        if ((dirtyFlags & 0xcL) != 0) {
                // setValue stores the model in the cached listener and returns that same listener,
                // so the layout keeps receiving one object across model swaps.
                if (ViewModel != null) {
                    // read ViewModel::onRefresh, reusing the cached listener
                    ViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new SwipeRefreshBinding.RefreshListener()) : mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(ViewModel));
                }
                // With a null model this stays null, and setOnRefreshListener then receives null.
                viewModelJavaLangObjectNullViewModelRefresh = ViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.errorIcon.setVisibility(errorIconViewGoneErrorIcon);
            // errorLoading is also the clickable argument, so the icon's clickable state matches
            // its visibility.
            ViewBindingAdapter.setOnClick(this.errorIcon, clickListener, ViewModelErrorLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.refreshLayout.setOnRefreshListener(viewModelJavaLangObjectNullViewModelRefresh);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The spinner is driven straight from loading, so it also shows for loads that a swipe
            // did not start.
            this.refreshLayout.setRefreshing(ViewModelLoadingGet);
        }
    }

    /**
     * Icon taps arrive here through the OnClickListener created with source id 1. The model is
     * read at tap time, and a missing model makes the tap a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CarouselViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }
    /**
     * Adapts the layout's refresh callback to CarouselViewModel.onRefresh by holding the model in
     * a mutable field.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public CarouselViewModel value;
        public RefreshListener setValue(CarouselViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener without a model from being handed
            // to the layout.
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            // Relies on setValue having stored a non-null model. executeBindings calls setValue
            // only with a non-null model.
            this.value.onRefresh();
        }
    }
}
