/*
 * Holds the pay and cancel buttons of the dialog_live_payment layout and inflates that layout into
 * a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cubes.youbox.R;

import androidx.databinding.DataBindingUtil;

public abstract class LivePaymentDialogBinding extends ViewDataBinding {
  public final MaterialButton payButton;

  public final MaterialButton cancelButton;

  public LivePaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton payButton, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.cancelButton = cancelButton;
  }

  public static LivePaymentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated view
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePaymentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LivePaymentDialogBinding>inflateInternal(inflater, R.layout.dialog_live_payment, root, attachToRoot, component);
  }
}
