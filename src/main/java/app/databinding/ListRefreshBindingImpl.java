/*
 * Binds a swipe-to-refresh video list to its VideoListViewModel. The spinner mirrors the model's
 * loading flag, and an error image shows while errorLoading is true and retries when tapped.
 * Pulling the list calls the model's onRefresh. The two observable flags are watched in slots 0
 * and 1 and set dirty bits 1 and 2. Bit 8 is a full invalidation, and bit 4 also appears in every
 * mask. executeBindings clears the bits under the lock, then recomputes only the parts whose mask
 * matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;
import cubes.youbox.generated.callback.OnClickListener;
import app.video.list.VideoListViewModel;

public class ListRefreshBindingImpl extends ListRefreshBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView is looked up by id, into slot 2; slot 0 is the refresh layout and
        // slot 1 the error image.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long mDirtyFlags = -1;

    // views
    @NonNull
    public final ImageView errorView;
    @NonNull
    public final android.view.View.OnClickListener errorClickListener;

    // processors
    @Nullable
    public RefreshListener refreshListener;


    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observable fields: slot 0 for loading, slot 1 for errorLoading. The swipe
        // layout in bindings[0] is also the root view.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                , (ScrollChildSwipeRefreshLayout) bindings[0]
        );

        this.errorView = (ImageView) bindings[1];
        this.errorView.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);

        errorClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask that executeBindings tests (15, 13, 12 and 14), so this one
            // bit drives a complete pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                // Each observable slot has its own dirty bit, so a change to one flag refreshes
                // only the views tied to it.
                return onErrorLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onErrorLoadingChanged(ObservableBoolean errorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoListViewModel viewModel = this.mViewModel;
        int androidVisibilityViewModelErrorLoadingGetViewVISIBLEViewGONE = 0;
        ObservableBoolean errorLoading = null;
        boolean viewModelErrorLoadingGet = false;
        boolean viewModelJavaLangObjectNullRefreshListener = false;
        RefreshListener viewModelRefreshListener = null;
        ObservableBoolean loading = null;
        boolean viewModelLoadingGet = false;

        // Example: errorLoading flips and sets bit 2. Flags 2 match masks 15 and 14 but not 13 or
        // 12, so only the error image's visibility and clickability are updated; the spinner and
        // the refresh listener are left alone.
        if ((dirtyFlags & 15) != 0) {



            if ((dirtyFlags & 13) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.getLoading();
                    }
                // Registering a null observable, as when no model is set, stops watching the old
                // flag and leaves the spinner off.
                updateRegistration(0, loading);


                if (loading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = loading.get();
                }
            }

            if ((dirtyFlags & 12) != 0) {

                    // read viewModel == null
                    viewModelJavaLangObjectNullRefreshListener = (viewModel == null);
                // With no view model, viewModelRefreshListener stays null and the layout's refresh
                // listener is cleared, so pulls do nothing.
                if (!viewModelJavaLangObjectNullRefreshListener) {


                    // Created once and reused across passes; only its model reference changes.
                    if (refreshListener == null) {
                        // Trigger instance refreshListener creation
                        refreshListener = new RefreshListener();
                    }
                    viewModelRefreshListener = refreshListener.setValue(viewModel);

                }
            }
            if ((dirtyFlags & 14) != 0) {



                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        errorLoading = viewModel.getErrorLoading();
                    }
                updateRegistration(1, errorLoading);


                if (errorLoading != null) {
                    // read viewModel.errorLoading.get()
                    viewModelErrorLoadingGet = errorLoading.get();
                }
            if ((dirtyFlags & 14) != 0) {
                if (viewModelErrorLoadingGet) {
                    dirtyFlags |= 32;
                }
                else {
                    dirtyFlags |= 16;
                }
            }


                // read viewModel.errorLoading.get() ? View.VISIBLE : View.GONE
                androidVisibilityViewModelErrorLoadingGetViewVISIBLEViewGONE = ((viewModelErrorLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 14) != 0) {

            // GONE takes the image out of the layout when there is no error. The same flag is
            // passed as clickable, so the image accepts taps only while it is shown.
            this.errorView.setVisibility(androidVisibilityViewModelErrorLoadingGetViewVISIBLEViewGONE);
            ViewBindingAdapter.setOnClick(this.errorView, this.errorClickListener, viewModelErrorLoadingGet);
        }
        if ((dirtyFlags & 12) != 0) {

            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 13) != 0) {

            // Drives the pull spinner from the loading flag, so a load the model starts itself
            // also shows the spinner.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final VideoListViewModel viewModel = this.mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Tapping the error image retries through the same onRefresh as a swipe; nothing happens
        // while no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }

    /**
     * Lets the swipe layout call the view model's onRefresh through one reused object instead of a
     * new one on every rebind.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public VideoListViewModel value;
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
        public RefreshListener setValue(VideoListViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // whose onRefresh would dereference null.
            return value == null ? null : this;
        }
    }
}
