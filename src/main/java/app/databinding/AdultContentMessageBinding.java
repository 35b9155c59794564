/*
 * Holds the back button and message text view of fragment_adult_content_message and inflates that
 * layout. Both inflate overloads end in ViewDataBinding.inflateInternal, which builds the binding
 * object for the layout. The three-argument form passes DataBindingUtil's default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cubes.youbox.R;

public abstract class AdultContentMessageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView messageView;

  public AdultContentMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, MaterialButton backButton, TextView messageView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.messageView = messageView;
  }

  @NonNull
  public static AdultContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdultContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout id must be one whose binding class extends
    // AdultContentMessageBinding.
    return (AdultContentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adult_content_message, root, attachToRoot, bindingComponent);
  }
}
