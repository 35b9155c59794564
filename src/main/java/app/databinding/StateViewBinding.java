/*
 * Base binding for a state view: a container, a retry button, a progress bar and a message text,
 * with a SignUpViewModel variable that subclasses set through setViewModel. The constructor only
 * stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.auth.signup.SignUpViewModel;

abstract public class StateViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    /**
     * Stays null until setViewModel is called on a concrete subclass.
     */
    public SignUpViewModel viewModel;

    public StateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container, MaterialButton retryButton,
                               ProgressBar progressBar, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

}
