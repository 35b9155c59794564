/*
 * Holds the views of an input form and a nullable forgot-password view model for a concrete
 * subclass to bind. The views are an edit text and its text input layout, a progress bar, a
 * message text and a submit button. The constructor only stores the views that the subclass
 * resolves from the inflated layout and passes the binding component, root and observable field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import welcome.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {

    @Nullable
    public ForgotPasswordViewModel mViewModel;

    /**
     * Subclasses decide how the model is stored and bound.
     */
    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);
    /**
     * Returns whatever was last stored in mViewModel, which is null until a subclass stores a
     * model.
     */
    public ForgotPasswordViewModel getViewModel() { return mViewModel; }

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputEditText, TextInputLayout inputLayout, ProgressBar progressBar, TextView messageText, MaterialButton submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.submitButton = submitButton;
    }

}
