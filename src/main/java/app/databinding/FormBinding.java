/*
 * Abstract binding for a form with a submit button, three text-input field and layout pairs, an
 * included toolbar binding and a bindable PasswordViewModel. The constructor stores every view it
 * is given and registers the toolbar as a contained binding. Subclasses supply setViewModel, and
 * getViewModel returns the mViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.password.PasswordViewModel;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputLayout secondaryInputLayout;
    @NonNull
    public final TextInputEditText secondaryInputField;
    @NonNull
    public final TextInputEditText tertiaryInputField;
    @NonNull
    public final TextInputLayout tertiaryInputLayout;
    @NonNull
    public final ImageTextBinding toolbar;
    @Bindable
    public PasswordViewModel mViewModel;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, TextInputEditText inputField, TextInputLayout inputLayout,
            TextInputLayout secondaryInputLayout, TextInputEditText secondaryInputField,
            TextInputEditText tertiaryInputField, TextInputLayout tertiaryInputLayout,
            ImageTextBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.secondaryInputLayout = secondaryInputLayout;
        this.secondaryInputField = secondaryInputField;
        this.tertiaryInputField = tertiaryInputField;
        this.tertiaryInputLayout = tertiaryInputLayout;
        this.toolbar = toolbar;
        // setContainedBinding makes this binding the toolbar's container, so a rebind the toolbar
        // requests is routed through this binding. The toolbar field must be assigned before this
        // call.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable PasswordViewModel viewModel);
    public PasswordViewModel getViewModel() { return mViewModel; }
}
