/*
 * Abstract binding for the sign-up form layout. It stores four text input layouts with their edit
 * fields, a terms text view and the bindable SignUpViewModel. Its static inflate methods build the
 * concrete subclass from R.layout.fragment_signup_enabled. The subclass supplies setViewModel and
 * passes the views it found into the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.auth.signup.SignUpViewModel;
import cubes.youbox.R;

@SuppressWarnings("unchecked")
public abstract class SignupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    @NonNull
    public final android.widget.TextView termsText;
    // variables
    @Bindable
    public SignUpViewModel mViewModel;

    /**
     * Parameters come in a different order from the fields. The email layout precedes the email
     * edit field, and the terms view comes before the password pair. A subclass must therefore
     * follow this parameter list, not the field order.
     */
    public SignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText confirmEditText
        , com.google.android.material.textfield.TextInputLayout confirmTextField
        , com.google.android.material.textfield.TextInputLayout emailTextField
        , com.google.android.material.textfield.TextInputEditText emailEditText
        , com.google.android.material.textfield.TextInputEditText nameEditText
        , com.google.android.material.textfield.TextInputLayout nameTextField
        , android.widget.TextView termsTextView
        , com.google.android.material.textfield.TextInputEditText passwordEditText
        , com.google.android.material.textfield.TextInputLayout passwordTextField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmInput = confirmEditText;
        this.confirmInputLayout = confirmTextField;
        // Each parameter is matched to the field of the same kind here, whatever its position in
        // the list.
        this.emailInputLayout = emailTextField;
        this.emailInput = emailEditText;
        this.nameInput = nameEditText;
        this.nameInputLayout = nameTextField;
        this.passwordInput = passwordEditText;
        this.passwordInputLayout = passwordTextField;
        // termsTextView, the seventh parameter, is stored last.
        this.termsText = termsTextView;
    }
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
    /**
     * Returns whatever the subclass last wrote to mViewModel.
     */
    public SignUpViewModel getViewModel() { return mViewModel; }
    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the library's default binding component when the caller supplies none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the enabled sign-up layout and returns its binding, adding the root to parent
        // only when attachToParent is true.
        return ViewDataBinding.<SignupBinding>inflateInternal(inflater, R.layout.fragment_signup_enabled, parent, attachToParent, component);
    }
}
