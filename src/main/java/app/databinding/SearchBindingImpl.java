/*
 * Keeps the search screen in step with a SearchViewModel: loading and errorLoading toggle a
 * progress bar and a refresh icon, and term is bound both ways to the text input. setViewModel,
 * invalidateAll and the onChange handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads just the view-model parts whose bits are set and updates the
 * matching views. Text typed by the user flows back through searchInputandroidTextAttrChanged into
 * term, and a tap on the refresh icon reaches onRefreshClick through mCallback5 and
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import app.search.SearchViewModel;

import cubes.youbox.R;

public class SearchBindingImpl extends SearchBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 7 of the eight-slot array. Slots 0 to 3 hold the id-less
        // root, text input, progress bar and refresh icon, as the constructor casts show.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.noResultsLayout, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Progress bar that is VISIBLE while viewModel.loading is true and GONE otherwise, including
     * when no view model is set.
     */
    public final android.widget.ProgressBar mboundView2;
    /**
     * Refresh icon that is shown and clickable only while viewModel.errorLoading is true. Its taps
     * go through mCallback5, created with source id 1, to _internalCallbackOnClick, which ignores
     * the id because this is the only callback.
     */
    public final android.widget.ImageView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input text changes: it reads the current text and writes it into
        // viewModel.term, and it drops the edit when the view model or its term is null.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel.term
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTerm = null;
            // viewModel
            SearchViewModel viewModel = mViewModel;
            // (null != viewModel)
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.term != null
            boolean viewModelTermJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTerm = viewModel.getTerm();

                viewModelTermJavaLangObjectNull = (viewModelTerm) != (null);
                if (viewModelTermJavaLangObjectNull) {

                    // setValue must run on the main thread. The new term then comes back through
                    // onChangeViewModelTerm and setText, which leaves the input alone when the
                    // text is unchanged, so the round trip does not loop.
                    viewModelTerm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is loading, 1 is term and 2 is errorLoading, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x10. That bit alone triggers every
                // group, because each mask in executeBindings (0x19, 0x1a, 0x1c) contains it, and
                // it is the only bit that installs the text watcher.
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
    public void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads loading, term and
            // errorLoading and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change on an observed field to its dirty bit. Returning true tells the base class
        // to schedule a rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the bit; any other property id is
        // ignored here and in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTerm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorLoading(androidx.databinding.ObservableBoolean ViewModelErrorLoading, int fieldId) {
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
        // Copying and clearing the flags under the lock means that a change arriving while views
        // update sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelErrorLoading = null;
        boolean viewModelErrorLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorLoading = false;
        androidx.lifecycle.LiveData viewModelTerm = null;
        int viewModelErrorLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTermValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // Example: after loading turns true, only 0x1 is set. 0x1 & 0x19 is nonzero, so the
        // loading group runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so term and errorLoading
        // are not re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-subscribes slot 0 to the current loading observable, replacing any
                    // earlier one; a null view model unregisters it.
                    updateRegistration(0, viewModelLoading);


                    if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.loading.get(), false when viewModel.loading is null
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading != null && viewModelLoading.get();
                        if((dirtyFlags & 0x19L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    }


                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.term
                        viewModelTerm = viewModel.getTerm();
                    }
                    // LiveData changes reach this binding only when a lifecycle owner has been set
                    // on it; otherwise term is read only during rebinds.
                    updateLiveDataRegistration(1, viewModelTerm);


                    // A null term value is still passed to setText, which then empties the input.
                    if (viewModelTerm != null) {
                        // read viewModel.term.getValue()
                        viewModelTermValue = (java.lang.String) viewModelTerm.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading = viewModel.getErrorLoading();
                    }
                    updateRegistration(2, viewModelErrorLoading);


                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.errorLoading.get(), false when viewModel.errorLoading is null
                        viewModelErrorLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorLoading = viewModelErrorLoading != null && viewModelErrorLoading.get();
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelErrorLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorLoading) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }


                        // read viewModel.errorLoading.get() ? View.VISIBLE : View.GONE
                        viewModelErrorLoadingViewVISIBLEViewGONE = ((viewModelErrorLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(viewModelErrorLoadingViewVISIBLEViewGONE);
            // The click listener is always attached, but the third argument sets clickable, so the
            // icon responds to taps only while errorLoading is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback5, viewModelErrorLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelTermValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse-binding watcher is attached only on full invalidation, since it does not
            // depend on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel at click time, so a model swapped after binding receives the tap; with
        // no model, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefreshClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.term
        0x4L: viewModel.errorLoading
        0x8L: viewModel
        0x10L: invalidate all
        0x20L / 0x40L: viewModel.errorLoading false / true
        0x80L / 0x100L: viewModel.loading false / true
    */
}
