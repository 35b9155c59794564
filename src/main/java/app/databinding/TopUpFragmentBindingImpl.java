/*
 * Binds a layout to a TransactionViewModel: the user's total credit text, a progress bar tied to
 * loading, and an error icon tied to errorLoading that retries through the view model when
 * clicked. Observable inputs live under local field ids 0 to 3, and each change ORs a bit into
 * mDirtyFlags; executeBindings then takes and clears the bits and refreshes only the affected
 * views. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.view.View;

public class TopUpFragmentBindingImpl extends TopUpBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the toolbar layout included in the root view (slot 0) goes into
        // slot 4, and the three ids below go into slots 5 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {cubes.youbox.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cubes.youbox.R.id.topUp, 5);
        sViewsWithIds.put(cubes.youbox.R.id.recyclerView, 6);
        sViewsWithIds.put(cubes.youbox.R.id.noPaymentsLayout, 7);
    }
    /* dirty flags
        0x1L: viewModel.loading
        0x2L: toolbarBinding
        0x4L: viewModel.user
        0x8L: viewModel.errorLoading
        0x10L: viewModel
        0x20L: everything (set by invalidateAll)
    */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layout;
    @androidx.annotation.NonNull
    public final android.widget.TextView userCredit;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView errorIcon;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener retryClickListener;

    public TopUpFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TopUpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, which onFieldChange maps as 0 loading, 1 the toolbar binding, 2
        // user and 3 errorLoading; slots 7, 6, 4 and 5 become container, recyclerView,
        // toolbarBinding and titleView.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ImageTextBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.userCredit = (android.widget.TextView) bindings[1];
        this.userCredit.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.errorIcon = (android.widget.ImageView) bindings[3];
        this.errorIcon.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar must be invalidated too, or a full rebind here would leave its views stale.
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
        // Pending work in the toolbar counts as pending here, since executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.payments.viewmodel.TransactionViewModel ViewModel) {
        // Replacing the view model sets 0x10, which every observable's mask includes, so all three
        // are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the owner as well; LiveData such as viewModel.user is only observed
        // once an owner is set.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onToolbarBindingChange((ImageTextBinding) object, fieldId);
            case 2 :
                return onUserChange((androidx.lifecycle.LiveData<cubes.youbox.data.model.User>) object, fieldId);
            case 3 :
                return onErrorLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChange(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set and LiveData updates
        // report; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarBindingChange(ImageTextBinding ImageTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The toolbar's own views are refreshed by executeBindingsOn on every pass,
                    // whatever this bit says.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserChange(androidx.lifecycle.LiveData<cubes.youbox.data.model.User> User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorLoadingChange(androidx.databinding.ObservableBoolean viewModelErrorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean getErrorLoading = false;
        java.lang.String viewModelUserGetValueTotalCredit = null;
        boolean getLoading = false;
        androidx.lifecycle.LiveData<cubes.youbox.data.model.User> viewModelUser = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelErrorLoading = null;
        cubes.youbox.data.model.User viewModelUserGetValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.payments.viewmodel.TransactionViewModel viewModel = mViewModel;
        // 0x3d is the union of the three masks below; each joins one observable's bit with
        // viewModel (0x10) and everything (0x20): loading 0x31, user 0x34, errorLoading 0x38.
        // Example: loading.set(true) gives 0x1, so only the loading block runs and only the
        // progress bar is updated.
        if ((dirtyFlags & 0x3dL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Re-registration points observation at the current view model's field,
                        // and with null drops the old one, so a swapped view model is followed.
                        updateRegistration(0, viewModelLoading);
                        if (viewModelLoading != null) {
                            // read viewModel.loading.get
                            getLoading = viewModelLoading.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }
                        updateLiveDataRegistration(2, viewModelUser);
                        if (viewModelUser != null) {
                            // read viewModel.user.getValue()
                            viewModelUserGetValue = viewModelUser.getValue();
                        }
                        // A null view model, user LiveData or user value leaves the credit text
                        // null, which clears the TextView.
                        if (viewModelUserGetValue != null) {
                            // read viewModel.user.getValue().totalCredit
                            viewModelUserGetValueTotalCredit = viewModelUserGetValue.getTotalCredit();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorLoading
                            viewModelErrorLoading = viewModel.getErrorLoading();
                        }
                        updateRegistration(3, viewModelErrorLoading);
                        if (viewModelErrorLoading != null) {
                            // read viewModel.errorLoading.get
                            getErrorLoading = viewModelErrorLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCredit, viewModelUserGetValueTotalCredit);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null view model or loading field leaves getLoading false.
            app.base.BindingAdapters.setVisibilityGoneUnless(this.progressBar, getLoading);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.base.BindingAdapters.setVisibilityGoneUnless(this.errorIcon, getErrorLoading);
            // setOnClick also makes the icon clickable only while errorLoading is true, so a retry
            // can only start from the error state.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.errorIcon, retryClickListener, getErrorLoading);
        }
        // Called on every pass; it only does work if the toolbar has pending changes.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        app.payments.viewmodel.TransactionViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set is ignored; otherwise onRefreshClick runs on the current
        // model.
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefreshClick();
        }
    }
}
