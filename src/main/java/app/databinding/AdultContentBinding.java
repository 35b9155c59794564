/*
 * Holds the single FrameLayout container of the activity_adult_content layout and builds the
 * binding from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdultContentBinding extends ViewDataBinding {
  public final FrameLayout container;

  public AdultContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Uses the default binding component. The deprecated overload inflates activity_adult_content
   * with a null parent and attachToRoot false, so the caller must attach the returned root itself.
   */
  public static AdultContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdultContentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AdultContentBinding>inflateInternal(inflater, R.layout.activity_adult_content, null, false, component);
  }
}
