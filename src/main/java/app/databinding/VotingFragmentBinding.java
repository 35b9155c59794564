/*
 * Binds a voting screen to its view model. A progress bar follows the loading flag, an error image
 * follows the error flag and triggers a refresh when tapped, and the send-votes button is shown
 * according to the negated votes-sent value and calls the send handler. The loading and error
 * ObservableBooleans and the votes-sent LiveData are registered as local fields 0, 1 and 2. A
 * change in any of them sets its own dirty bit, so only the views depending on it are redone.
 * setViewModel sets 0x8, which falls inside all three masks. Full invalidation, 0x10, also
 * attaches the send button's click listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.youbox.BR;
import cubes.youbox.R;

public class VotingFragmentBinding extends VotingBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views have no binding tags and are found by id in slots 4 to 8. Slots 0 to 3
        // (root, progress bar, error image and send button) are found through the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.votingName, 6);
        sViewsWithIds.put(R.id.votingDesc, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public VotingFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 4 tagged views plus 5 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VotingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 3 reserves slots for loading (0), votesSent (1) and errorLoading (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.sendVotesButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cubes.youbox.generated.callback.OnClickListener(this, 2);
        // Callback 2 belongs to the send button and callback 1 to the error image;
        // _internalCallbackOnClick switches on these ids.
        mCallback1 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so the first pass computes all three states and attaches
                // the send listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the view model id, the same id that setViewModel notifies.
        if (12 == variableId) {
            setViewModel((app.voting.list.VotingListViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.voting.list.VotingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model marks 0x8, which matches 0x19, 0x1a and 0x1c, so all three registrations
            // move to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVotesSent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // ObservableBoolean changes arrive with BR._all, so this marks 0x1 and returns true to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For LiveData, the binding observes changes only while a lifecycle owner is set on it.
     */
    public final boolean onChangeViewModelVotesSent(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVotesSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorLoading(androidx.databinding.ObservableBoolean viewModelErrorLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        java.lang.Boolean viewModelVotesSentGetValue = null;
        boolean viewModelLoadingGet = false;
        app.voting.list.VotingListViewModel viewModel = mViewModel;
        boolean viewModelErrorLoadingGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVotesSent = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean notViewModelVotesSentGetValue = false;
        androidx.databinding.ObservableBoolean viewModelErrorLoading = null;

        // 0x1f covers every bit, so this outer check passes on any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading (0x1), view model (0x8) and full (0x10). Example: an errorLoading
            // change (0x4) fails this check, so the loading state is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // A null model or null field drops the registration for slot 0, and loading
                    // stays false.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1a is votesSent (0x2), view model and full.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.votesSent
                        viewModelVotesSent = viewModel.getVotesSent();
                    }
                    updateLiveDataRegistration(1, viewModelVotesSent);


                    // safeUnbox below turns a null value into false. A missing model, LiveData or
                    // value therefore makes notViewModelVotesSentGetValue true.
                    if (viewModelVotesSent != null) {
                        // read viewModel.votesSent.getValue()
                        viewModelVotesSentGetValue = viewModelVotesSent.getValue();
                    }


                    // read !viewModel.votesSent.getValue()
                    notViewModelVotesSentGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelVotesSentGetValue);
            }
            // 0x1c is errorLoading (0x4), view model and full.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading = viewModel.getErrorLoading();
                    }
                    updateRegistration(2, viewModelErrorLoading);


                    if (viewModelErrorLoading != null) {
                        // read viewModel.errorLoading.get()
                        viewModelErrorLoadingGet = viewModelErrorLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button's visibility input is the negated votes-sent value computed above.
            app.base.BindingAdapters.setVisibilityGoneUnless(this.sendVotesButton, notViewModelVotesSentGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The send listener does not depend on any field, so it is attached only on full
            // invalidation.
            this.sendVotesButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The progress bar follows the loading flag, which is false when the model or field is
            // null.
            app.base.BindingAdapters.setVisibilityGoneUnless(this.mboundView1, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.base.BindingAdapters.setVisibilityGoneUnless(this.mboundView2, viewModelErrorLoadingGet);
            // The error image gets the refresh callback, and it is clickable only while
            // errorLoading is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback1, viewModelErrorLoadingGet);
        }
    }
// callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read the view model once into a local and skip the call when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.voting.list.VotingListViewModel viewModel = mViewModel;



                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached only from the send button, which has source id 2.
                    viewModel.onSendVotesClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.voting.list.VotingListViewModel viewModel = mViewModel;



                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached only from the error image, which has source id 1.
                    viewModel.onRefreshClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.votesSent
        flag 2 (0x4L): viewModel.errorLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
