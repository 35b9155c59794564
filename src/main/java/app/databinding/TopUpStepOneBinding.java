/*
 * Exposes the icon, amount input and next button of the first top-up step layout, with a slot for
 * its TopUpViewModel. Both inflate overloads build the binding through
 * ViewDataBinding.inflateInternal on R.layout.fragment_topup_step_1. The three-argument overload
 * uses DataBindingUtil's default component. A subclass supplies setViewModel, and getViewModel
 * returns what that setter stored in mViewModel, or null before then.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payments.top_up.viewmodel.TopUpViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import cubes.youbox.R;

public abstract class TopUpStepOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final MaterialButton nextButton;

  @Bindable
  public TopUpViewModel mViewModel;

  public TopUpStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextInputEditText amountInput, MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.amountInput = amountInput;
    this.nextButton = nextButton;
  }

  public abstract void setViewModel(@Nullable TopUpViewModel viewModel);
  public TopUpViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static TopUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the layout's binding class extends TopUpStepOneBinding. attachToRoot
    // decides whether the inflated view is added to root.
    return (TopUpStepOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_step_1, root, attachToRoot, bindingComponent);
  }
}
