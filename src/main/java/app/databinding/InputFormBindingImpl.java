/*
 * Connects a forgot-password form to its ForgotPasswordViewModel. The email field is bound both
 * ways, the progress bar follows the model's observable loading flag, and the submit button
 * forwards clicks to onSubmitClick. Changes set bits in mDirtyFlags (1 loading changed, 2 view
 * model replaced, 4 full invalidation) and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;
import welcome.forgotpassword.ForgotPasswordViewModel;

public class InputFormBindingImpl extends InputFormBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emailInputLayout, 4);
        sViewsWithIds.put(R.id.returnToLogIn, 5);
    }

    public long mDirtyFlags = -1;

    // views
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final android.view.View.OnClickListener onClickListener;

    // callbacks
    @NonNull
    public InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text on every change and pushes it into the view model.
            // The model is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the call.
            String phraseableValue = TextViewBindingAdapter.getTextString(inputEditText);
            final ForgotPasswordViewModel viewModel = InputFormBindingImpl.this.mViewModel;
            if (viewModel != null ? true : false) {
                viewModel.setEmail(phraseableValue);
            }
        }
    };


    public InputFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: slot 0, the loading flag.
        // Each cast must match the index its view got in mapBindings.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[4]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[5]
                , (MaterialButton) bindings[3]
        );

        this.inputEditText.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);

        setRootTag(root);

        onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone is enough, because every block in
            // executeBindings tests a mask that contains 4 (7, 6 or 4).
            mDirtyFlags = 4;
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
                // Local field 0 is the loading ObservableBoolean registered in executeBindings;
                // returning true tells the base class a rebind is needed.
                return onLoadingChanged((ObservableBoolean) object, fieldId);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 12 is the view model; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (12 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.mViewModel;
        java.lang.String viewModelEmail = null;
        int loadingVisibility = 0;
        ObservableBoolean loading = null;

        // Mask 7 covers a loading change, a new model or a full invalidation. Example: after
        // setViewModel alone the flags are 2, and 2 & 7 is nonzero, so the new model's loading
        // flag is read and registered.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                // Registering slot 0 with the current observable stops watching any earlier
                // model's flag. With null, nothing is watched, loadingGet stays false and the bar
                // is invisible.
                updateRegistration(0, loading);


                boolean loadingGet = false;
                if (loading != null) {
                    // read viewModel.loading.get()
                    loadingGet = loading.get();
                }
            if ((dirtyFlags & 7) != 0) {
                if (loadingGet) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                loadingVisibility = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Email is re-read only when the model changed or everything did (mask 6). A loading
        // change alone (flags 1) leaves the field untouched, so text the user has typed is not
        // overwritten.
        if ((dirtyFlags & 6) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {

            TextViewBindingAdapter.setText(this.inputEditText, viewModelEmail);
        }
        if ((dirtyFlags & 4) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,
                    emailChangeListener);
            this.submitButton.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 7) != 0) {

            this.progressBar.setVisibility(loadingVisibility);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final ForgotPasswordViewModel viewModel = this.mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing; sourceId is not checked, since this
        // binding creates one click listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSubmitClick();
        }
    }
}
