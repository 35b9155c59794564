/*
 * Binds a favourites screen to a FavoritesViewModel. The screen holds an included toolbar, a
 * RecyclerView, a no-favourites layout, a progress bar and a refresh button. Setting the view
 * model marks a bit; executeBindings then fetches its loading and errorLoading ObservableBooleans
 * and registers for their changes. It shows the progress bar and the refresh button only while the
 * matching flag is true. The toolbar's own binding is invalidated, checked for pending work,
 * executed and given a lifecycle owner along with this one. A refresh click reaches
 * _internalCallbackOnClick, which calls onRefreshClick on the current view model if one is set.
 */
package app.databinding;

import android.view.View;

import cubes.youbox.R;

public class FavoritesBinding extends RecyclerContainerBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The root (include index 0) holds the "toolbar" include at slot 3,
        // inflated from R.layout.toolbar. The RecyclerView and the no-favourites layout are found
        // by id into slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.noFavoritesLayout, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView refreshButton;
    // listeners
    public final android.view.View.OnClickListener mCallback4;

    public FavoritesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FavoritesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 is viewModel.loading, 1 is the toolbar binding and 2 is
        // viewModel.errorLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ImageTextBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.refreshButton = (android.widget.ImageView) bindings[2];
        this.refreshButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside both the 0x19 and 0x1c masks, so a full invalidation re-reads
                // loading and errorLoading and refreshes both views. The assignment drops any
                // other pending bits.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too; hasPendingBindings and executeBindings both
        // defer to it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model makes the next pass fetch its
            // observables again and move both registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // Toolbar changes set bit 0x2, which no mask tests; the toolbar is updated anyway
                // because executeBindingsOn runs it on every pass.
                return onToolbarChanged((ImageTextBinding) object, fieldId);
            case 2 :
                return onErrorLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onToolbarChanged(ImageTextBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onErrorLoadingChanged(androidx.databinding.ObservableBoolean ErrorLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        int viewModelLoadingViewVISIBLEViewModelLoadingViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelErrorLoading = null;
        int viewModelErrorLoadingViewVISIBLEViewModelErrorLoadingViewGONE = 0;
        app.favorites.FavoritesViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingboolean0 = false;
        boolean viewModelErrorLoadingboolean1 = false;

        // Mask 0x1d combines loading (0x1), errorLoading (0x4), viewModel (0x8) and full
        // invalidation (0x10); either inner block may run.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    // If the view model is null, null is registered for field 0, which removes any
                    // earlier loading observer.
                    updateRegistration(0, viewModelLoading);


                    // With no view model or no observable, loading reads false and the progress
                    // bar becomes GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingboolean0 = viewModelLoading.get();
                    }
                // Branch bits 0x80 and 0x100 are set only on the local copy, and nothing later in
                // this method tests them.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingboolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.loading?VISIBLE:GONE
                    viewModelLoadingViewVISIBLEViewModelLoadingViewGONE = ((viewModelLoadingboolean0) ? (View.VISIBLE) : (View.GONE));
            }

            // Mask 0x1c is errorLoading, viewModel or full invalidation; a change to loading alone
            // (0x1) skips this block.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorLoading()
                        viewModelErrorLoading = viewModel.getErrorLoading();
                    }
                    // Same registration rule as for loading, but under local field 2.
                    updateRegistration(2, viewModelErrorLoading);


                    if (viewModelErrorLoading != null) {
                        // read viewModel.errorLoading.get()
                        viewModelErrorLoadingboolean1 = viewModelErrorLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelErrorLoadingboolean1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.errorLoading?VISIBLE:GONE
                    viewModelErrorLoadingViewVISIBLEViewModelErrorLoadingViewGONE = ((viewModelErrorLoadingboolean1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewModelLoadingViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: when errorLoading becomes true, bit 0x4 is set, the button becomes VISIBLE
            // and mCallback4 is active; when it becomes false, the button is GONE.
            this.refreshButton.setVisibility(viewModelErrorLoadingViewVISIBLEViewModelErrorLoadingViewGONE);
            // the refresh button is clickable only while the loading error is shown
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.refreshButton, mCallback4, viewModelErrorLoadingboolean1);
        }
        // Runs any pending bindings of the included toolbar after this binding's own views are
        // updated.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.favorites.FavoritesViewModel viewModel = this.mViewModel;



        // The view model was copied to a local first, so a concurrent setViewModel cannot null it
        // between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefreshClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.errorLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ${viewModel.errorLoading?View.VISIBLE:View.GONE}
        flag 6 (0x40L): ${viewModel.errorLoading?View.VISIBLE:View.GONE}
        flag 7 (0x80L): ${viewModel.loading?View.VISIBLE:View.GONE}
        flag 8 (0x100L): ${viewModel.loading?View.VISIBLE:View.GONE}
    flag mapping end*/
}
