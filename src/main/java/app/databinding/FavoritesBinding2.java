/*
 * Keeps a favorites screen's progress bar and refresh button in step with a FavoritesViewModel
 * through androidx data binding. A new view model, or a change to its loading or errorLoading
 * observables, sets bits in dirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask matches. Clicks on the refresh button
 * arrive through refreshClickListener and _internalCallbackOnClick, which forwards them to the
 * view model's onRefreshClick.
 */
package app.databinding;

import android.view.View;

import cubes.youbox.generated.callback.OnClickListener;

public class FavoritesBinding2 extends FavoritesFragmentBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two layout ids to binding-array slots 3 and 4; those views get no expressions here and
     * are only handed to the superclass constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cubes.youbox.R.id.recyclerView, 3);
        sViewsWithIds.put(cubes.youbox.R.id.noFavoritesLayout, 4);
    }
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.ProgressBar loadingProgress;
    public final android.widget.ImageView refreshButton;
    // listeners
    public final android.view.View.OnClickListener refreshClickListener;

    public FavoritesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 5 views from the layout: the tagged views in slots 0 to 2 and the two id-mapped
        // views in slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FavoritesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register: slot 0 for loading
        // and slot 1 for errorLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.refreshButton = (android.widget.ImageView) bindings[2];
        this.refreshButton.setTag(null);
        setRootTag(root);
        // listeners
        refreshClickListener = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means full refresh and is part of both masks 0xd and 0xe in executeBindings,
            // so every view is rewritten; assigning instead of OR-ing loses nothing because 0x8
            // already selects every group.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from observable changes that have not
            // been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(app.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass re-reads both observables from the new
            // model and re-registers slots 0 and 1 against them.
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property id 12 changed, then requests the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the framework
        // schedule a rebind, while an unknown slot returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only field id 0 sets the loading bit 0x1; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorLoadingChanged(androidx.databinding.ObservableBoolean ErrorLoading, int fieldId) {
        // Same rule as onLoadingChanged, but it sets bit 0x2 for errorLoading.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are being set adds fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelErrorLoading = false;
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelErrorLoadingViewVISIBLEViewGONE = 0;
        app.favorites.FavoritesViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        androidx.databinding.ObservableBoolean viewModelErrorLoading1 = null;

        // 0xf is the union of all four input bits, so when nothing is dirty no model property is
        // read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = loading change (0x1) + new view model (0x4) + full refresh (0x8). Example: if
            // only errorLoading changed, the flags are 0x2, 0x2 & 0xd is 0, and loading is neither
            // re-read nor re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the observable stays null, loading stays false and
                    // the progress bar ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    // Registering slot 0, even with null, is what routes later loading changes to
                    // onLoadingChanged.
                    updateRegistration(0, viewModelLoading1);


                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = viewModelLoading1.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = errorLoading change (0x2) + new view model (0x4) + full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading1 = viewModel.getErrorLoading();
                    }
                    // Slot 1 routes later errorLoading changes to onErrorLoadingChanged.
                    updateRegistration(1, viewModelErrorLoading1);


                    if (viewModelErrorLoading1 != null) {
                        // read viewModel.errorLoading.get()
                        viewModelErrorLoading = viewModelErrorLoading1.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelErrorLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.errorLoading ? View.VISIBLE : View.GONE
                    viewModelErrorLoadingViewVISIBLEViewGONE = ((viewModelErrorLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the read above, so a visibility value is applied only in a pass
        // that just computed it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingProgress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.refreshButton.setVisibility(viewModelErrorLoadingViewVISIBLEViewGONE);
            // Besides attaching the listener, setOnClick makes the button clickable only while
            // errorLoading is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.refreshButton, refreshClickListener, viewModelErrorLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.favorites.FavoritesViewModel viewModel = this.mViewModel;



        // A click that arrives while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefreshClick();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
