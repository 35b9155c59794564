/*
 * Binds a swipe-refresh list layout to an ArtistsViewModel. The view model's loading flag drives
 * the refresh spinner. Its errorLoading flag shows the error image and makes it clickable. A
 * pull-to-refresh gesture and a click on the error image both call the view model's onRefresh.
 * Observable changes reach onFieldChange, which only sets bits in dirtyFlags; executeBindings then
 * copies and clears those bits and updates only the views whose masks match. Bit 0x8 means a full
 * rebind. invalidateAll sets it from the constructor, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.artists.favorite.ArtistsViewModel;

import cubes.youbox.R;

public class RefreshableListBindingImpl extends SwipeRefreshListBinding
        implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ImageView errorView;
    public final View.OnClickListener refreshClickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8. Bits:
     * 0x1 loading, 0x2 errorLoading, 0x8 everything. The masks below also test 0x4 together with
     * 0x8.
     */
    public long dirtyFlags = -1L;
    /**
     * Created lazily in executeBindings and reused across passes, so binding a new view model only
     * changes its target.
     */
    public RefreshListener refreshListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id into slot 2 of its 3-slot array. Slots 0 and 1
        // hold the refresh layout and the error image, which the second constructor reads back.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RefreshableListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RefreshableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots this binding tracks: slot 0 for loading and slot 1
        // for errorLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (cubes.youbox.ScrollChildSwipeRefreshLayout) bindings[0]
        );
        this.errorView = (android.widget.ImageView) bindings[1];
        // Clears the markers mapBindings used to locate these views.
        this.errorView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.refreshClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded because observable callbacks set bits in the same field that executeBindings
        // reads and clears.
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and fieldId 0 means the
        // observable's value changed. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeErrorLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorLoading(androidx.databinding.ObservableBoolean ErrorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        ArtistsViewModel viewModel = this.mViewModel;
        int errorViewVisibility = 0;
        RefreshListener viewModelRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelErrorLoading = null;
        boolean viewModelErrorLoadingGet = false;

        // Example: only loading changed, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so loading is
        // reread. 0x1 & 0xc and 0x1 & 0xe are zero, so the listener and the error image are left
        // alone and only setRefreshing runs.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null when there is no view model drops the old registration, so the
                // previous model's flag stops triggering rebinds.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // With no view model the listener stays null, and setOnRefreshListener below then
            // clears the gesture handler. This is why RefreshListener.onRefresh can call its view
            // model without a null check.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // reuse one refresh listener bound to the current view model
                viewModelRefreshListener = ((refreshListener == null) ? (refreshListener = new RefreshListener()) : refreshListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorLoading
                    viewModelErrorLoading = viewModel.getErrorLoading();
                }
                updateRegistration(1, viewModelErrorLoading);


                if (viewModelErrorLoading != null) {
                    // read viewModel.errorLoading.get()
                    viewModelErrorLoadingGet = viewModelErrorLoading.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelErrorLoadingGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read errorLoading ? View.VISIBLE : View.GONE
                errorViewVisibility = ((viewModelErrorLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.errorView.setVisibility(errorViewVisibility);
            // setOnClick attaches the listener and sets clickable to errorLoading, so taps on the
            // image count only while the error is shown.
            ViewBindingAdapter.setOnClick(this.errorView, refreshClickListener, viewModelErrorLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // viewModel
        ArtistsViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is ignored because this binding creates one click listener. A missing view
        // model makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }

    /**
     * Adapts SwipeRefreshLayout's refresh callback to the view model. setValue returns null for a
     * null model, so the caller can pass its result straight to setOnRefreshListener.
     */
    public static class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        public ArtistsViewModel viewModel;

        public RefreshListener setValue(ArtistsViewModel value) {
            this.viewModel = value;
            return (value == null) ? (null) : (this);
        }

        @Override
        public void onRefresh() {

            viewModel.onRefresh();
        }
    }
}
