/*
 * Binding for the login screen layout that exposes its input, button and text views and carries
 * the LoginViewModel the layout reads from. Instances come from the inflate methods, and the view
 * model is attached afterwards through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.login.LoginViewModel;

import cubes.youbox.R;

import androidx.databinding.DataBindingUtil;

/**
 * Binding for fragment_login: email and password inputs with their layouts, forgot-password text,
 * progress bar, login button and sign-up text.
 */
public abstract class LoginBinding extends ViewDataBinding {
  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextView forgotPasswordText;

  public final MaterialButton loginButton;

  /**
   * Null until a view model is set. getViewModel returns this field directly, so it reflects
   * whatever the concrete subclass stored here.
   */
  public LoginViewModel mLoginViewModel;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final ProgressBar loadingProgress;

  public final TextView signUpText;

  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextView forgotPasswordText,
      MaterialButton loginButton, TextInputEditText passwordInput, TextInputLayout passwordLayout,
      ProgressBar loadingProgress, TextView signUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.loadingProgress = loadingProgress;
    this.signUpText = signUpText;
  }

  /**
   * Abstract here; the concrete subclass decides how the view model is stored and when the views
   * are rebound.
   */
  public abstract void setViewModel(LoginViewModel loginViewModel);
  public LoginViewModel getViewModel() { return mLoginViewModel; }

  public static LoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_login through the default binding component; attachToRoot decides whether
    // the new view is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
}
