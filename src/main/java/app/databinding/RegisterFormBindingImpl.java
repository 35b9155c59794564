/*
 * Two-way binds the sign-up form's username, email, password and password-confirm fields to a
 * SignUpViewModel. setViewModel stores the model and sets flag 0x1. executeBindings, run after
 * requestRebind, copies the model's four strings into the edit texts. Only on a full invalidation
 * (flag 0x2) does it attach one InverseBindingListener per field. Each listener reads its field's
 * current text and writes it back through the matching model setter, so typing updates the model,
 * and a later setViewModel pushes the model's values back to the screen. Every method reads and
 * changes mDirtyFlags inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.signup.SignUpViewModel;

import cubes.youbox.R;

public class RegisterFormBindingImpl extends SignupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four input layouts and the terms view are found by id and fill slots 5 to 9. The
        // root (slot 0) and the four edit texts (slots 1 to 4) are found through tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.usernameInputLayout, 5);
        sViewsWithIds.put(R.id.emailInputLayout, 6);
        sViewsWithIds.put(R.id.passwordInputLayout, 7);
        sViewsWithIds.put(R.id.passworConfirmdInputLayout, 8);
        sViewsWithIds.put(R.id.termsOfService, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public RegisterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Removes the tags that mapBindings used to put the root and the four edit texts into the
        // array.
        this.emailInput.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.nameInput.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set. The first executeBindings it schedules then
        // installs the text watchers and copies whatever the model holds, which is null before
        // setViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation assigns flag 0x2 rather than OR-ing it in. 0x2 also matches
                // the 0x3 mask in executeBindings, so this one flag triggers both the text copy
                // and the watcher setup.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0x1 is set. The next executeBindings copies the four strings again but
            // leaves the watchers already attached. Observers are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field is
        // registered and there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the rest of this method marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordConfirm = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        SignUpViewModel viewModel = this.mViewModel;

        // Mask 0x3 covers both the model flag and the full-invalidation flag. Example: right after
        // the constructor the flags are 0x2. 0x2 & 0x3 is nonzero, so the block runs, and while
        // the model is still null all four strings stay null and null is passed to each setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordConfirm
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs before the watcher block. On the first pass the initial text is therefore
            // set while no watcher is attached yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelPasswordConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelUsername);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The three null arguments leave out the before, on and after text callbacks. Only the
            // inverse-binding listener stays, and it fires when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, passwordConfirmAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, usernameAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            SignUpViewModel viewModel = RegisterFormBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no model set, the typed email text is not stored anywhere; it reaches the model
            // only through setEmail here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            SignUpViewModel viewModel = RegisterFormBindingImpl.this.mViewModel;

            // Same pattern for the password field: its text goes to setPassword only when a model
            // exists.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordConfirmAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm
            //         is viewModel.setPasswordConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            SignUpViewModel viewModel = RegisterFormBindingImpl.this.mViewModel;

            // The confirm field's text goes to setPasswordConfirm, again only when a model is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPasswordConfirm(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener usernameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            SignUpViewModel viewModel = RegisterFormBindingImpl.this.mViewModel;

            // nameInput feeds the model's username through setUsername, guarded by the same null
            // check.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
