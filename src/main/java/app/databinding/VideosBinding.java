/*
 * Binds a video list screen to a VideoListViewModel: loading drives a progress bar, and
 * errorLoading drives a refresh button's visibility and clickability, with clicks sent back to
 * onRefreshClick. It also carries an included toolbar, whose childBinding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding. Bits 0x1,
 * 0x2 and 0x4 record changes to loading, the toolbar and errorLoading, 0x8 a new view model and
 * 0x10 a full refresh. executeBindings applies the groups whose masks match and then runs the
 * child.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cubes.youbox.generated.callback.OnClickListener;

public class VideosBinding extends RecyclerListBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the binding array; the toolbar layout included under root slot 0 lands
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {cubes.youbox.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by id only and are handed to the superclass.
        sViewsWithIds.put(cubes.youbox.R.id.recyclerView, 4);
        sViewsWithIds.put(cubes.youbox.R.id.noVideosLayout, 5);
    }
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.ProgressBar loadingProgress;
    public final android.widget.ImageView refreshButton;
    // listeners
    public final android.view.View.OnClickListener refreshClickListener;

    public VideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 6 views: tagged slots 0 to 2, the included toolbar in slot 3 and the id-mapped
        // slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 loading, 1 the toolbar binding and 2
        // errorLoading, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ImageTextBinding) bindings[3]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x10 is in both masks 0x19 and 0x1c, so every view is
            // rewritten.
            dirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately to
        // be refreshed as well.
        childBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the toolbar binding has work left, even if this binding's own
        // flags are clear.
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes with the same lifecycle.
        childBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(app.videos.VideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new model's loading and errorLoading are both re-read
            // and re-registered.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers that property id 12 changed, then requests the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; true schedules a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onToolbarChanged((ImageTextBinding) object, fieldId);
            case 2 :
                return onErrorLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only field id 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChanged(ImageTextBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x2, which no mask in executeBindings tests, so a toolbar change
        // leads to a pass whose only effect is executeBindingsOn(childBinding).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorLoadingChanged(androidx.databinding.ObservableBoolean ErrorLoading, int fieldId) {
        // Field id 0 sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets changes made during this pass set fresh
            // bits for the next pass.
            this.dirtyFlags = 0;
        }
        boolean viewModelErrorLoading = false;
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelErrorLoadingViewVISIBLEViewGONE = 0;
        app.videos.VideoListViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        androidx.databinding.ObservableBoolean viewModelErrorLoading1 = null;

        // 0x1d covers every input bit except the toolbar's 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 = loading (0x1) + new view model (0x8) + full refresh (0x10). Example: if only
            // errorLoading changed, the flags are 0x4, 0x4 & 0x19 is 0, and the progress bar is
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    // Slot 0 routes later loading changes to onLoadingChanged; a null model
                    // registers null and leaves loading false, so the bar is GONE.
                    updateRegistration(0, viewModelLoading1);


                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = viewModelLoading1.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = errorLoading (0x4) + new view model + full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading1 = viewModel.getErrorLoading();
                    }
                    // Registers under slot 2, because slot 1 belongs to the toolbar.
                    updateRegistration(2, viewModelErrorLoading1);


                    if (viewModelErrorLoading1 != null) {
                        // read viewModel.errorLoading.get()
                        viewModelErrorLoading = viewModelErrorLoading1.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelErrorLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.errorLoading ? View.VISIBLE : View.GONE
                    viewModelErrorLoadingViewVISIBLEViewGONE = ((viewModelErrorLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingProgress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.refreshButton.setVisibility(viewModelErrorLoadingViewVISIBLEViewGONE);
            // Besides attaching the listener, setOnClick makes the button clickable only while
            // errorLoading is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.refreshButton, refreshClickListener, viewModelErrorLoading);
        }
        // The child runs on every pass after this binding's own views, whatever bits were set.
        executeBindingsOn(childBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.videos.VideoListViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefreshClick();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
