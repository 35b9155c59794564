/*
 * Concrete binding for the change-password form. It links three password edit fields two ways with
 * a PasswordViewModel, shows a progress bar based on the view model's processing flag, and routes
 * the submit button to onChangePasswordClick. Edits flow from the fields into the view model
 * through the three InverseBindingListener watchers. Values flow back in executeBindings when the
 * viewModel bit or the initial bit is dirty. The processing ObservableBoolean is registered as
 * local field 1, so its changes set bit 0x2 through onFieldChange and lead to a rebind of the
 * progress bar only. The included toolbar binding is invalidated, checked, given the lifecycle
 * owner and rebound alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cubes.youbox.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ChangePasswordBinding extends FormBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match the bindings array. The toolbar layout included under the root (index
        // 0) goes into slot 6, which the constructor passes on as the ImageTextBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {cubes.youbox.R.layout.toolbar});
        // Slots 7 to 9 hold the three text input layouts, found by id because they carry no
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cubes.youbox.R.id.passwordInputLayout, 7);
        sViewsWithIds.put(cubes.youbox.R.id.newPasswordInputLayout, 8);
        sViewsWithIds.put(cubes.youbox.R.id.passworConfirmdInputLayout, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel
            app.password.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for secondaryInputField, which feeds setPassword. An edit is dropped while the
     * view model is null.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondaryInputField);
            // viewModel
            app.password.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for tertiaryInputField, which feeds setNewPasswordConfirm. An edit is dropped
     * while the view model is null.
     */
    public InverseBindingListener newPasswordConfirmWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm
            //         is viewModel.setNewPasswordConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tertiaryInputField);
            // viewModel
            app.password.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNewPasswordConfirm(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ChangePasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBinding(androidx.databinding.DataBindingComponent ch, View root, Object[] bindings) {
        // Local field count 2 reserves id 0 for the toolbar binding and id 1 for the processing
        // flag, matching the cases in onFieldChange.
        super(ch, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (ImageTextBinding) bindings[6]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.inputField.setTag(null);
        this.secondaryInputField.setTag(null);
        this.tertiaryInputField.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, which wires the click listener and text watchers and
        // pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit 0x8. Because 0x8 falls inside both masks 0xe and 0xc,
                // the first executeBindings also reads the view model, sets all three texts and
                // updates the progress bar.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the view model, is accepted. Anything else returns false.
        if (12 == variableId) {
            setViewModel((app.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.password.PasswordViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read all three passwords and the processing flag from the
        // new view model, or clear them to null and false if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 the processing flag. In both handlers only
        // fieldId 0 sets a dirty bit. Other ids return false, so they cause no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((ImageTextBinding) object, fieldId);
            }
            case 1: {
                return onChangeProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Handles changes from the toolbar binding in local field 0. Bit 0x1 is tested by none of
     * executeBindings' masks, so such a change only leads to the toolbar rebind at the end of the
     * pass.
     */
    public final boolean onChangeViewModel(ImageTextBinding ViewModel, int fieldId) {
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
    /**
     * Bit 0x2 lies inside mask 0xe but not 0xc. A processing change therefore updates the progress
     * bar and does not rewrite the three field texts.
     */
    public final boolean onChangeProcessing(androidx.databinding.ObservableBoolean Processing, int fieldId) {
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

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on so the included toolbar binding shares this binding's lifecycle owner.
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.password.PasswordViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A submit click with no view model does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onChangePasswordClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetNewPasswordConfirm = null;
        java.lang.String viewModelGetNewPassword = null;
        boolean processing = false;
        java.lang.String viewModelGetPassword = null;
        androidx.databinding.ObservableBoolean viewModelProcessing = null;
        app.password.PasswordViewModel viewModel = mViewModel;

        // Mask 0xe covers bits 1 to 3. For example, a processing change alone (0x2) enters this
        // block but skips the password reads, since 0x2 & 0xc is 0, and re-reads only the
        // processing flag.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.newPasswordConfirm
                    viewModelGetNewPasswordConfirm = viewModel.getNewPasswordConfirm();
                    // read viewModel.newPassword
                    viewModelGetNewPassword = viewModel.getNewPassword();
                    // read viewModel.password
                    viewModelGetPassword = viewModel.getPassword();
                }

                if (viewModel != null) {
                    // read viewModel.processing
                    viewModelProcessing = viewModel.getProcessing();
                }
                // Re-registers local field 1 on every such pass so the binding observes the
                // current view model's processing object, passing null when there is none.
                updateRegistration(1, viewModelProcessing);

                // processing stays false when there is no view model or no processing object.
                if (viewModelProcessing != null) {
                    // read viewModel.processing.get()
                    processing = viewModelProcessing.get();
                }
        }
        // One-time wiring, done on the initial pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, newPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryInputField, null, null, null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tertiaryInputField, null, null, null, newPasswordConfirmWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on any of bits 1 to 3, so the progress bar follows both a new view model and a
            // processing change.
            app.base.BindingAdapters.setVisibilityInvisibleUnless(this.progressBar, processing);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText leaves a field untouched when its text is unchanged,
            // which keeps these writes from looping back through the watchers. Null strings are
            // passed when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelGetNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInputField, viewModelGetPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryInputField, viewModelGetNewPasswordConfirm);
        }
        // The included toolbar runs its own pending bindings at the end of every pass, whatever
        // this binding's bits were.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.processing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
