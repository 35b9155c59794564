/*
 * Base type for a layout binding that holds a title TextView and public listener and data fields;
 * subclasses pass the view to the constructor and implement setListener and setData to fill those
 * fields.
 */
package app.databinding;

import android.view.View;

public abstract class HomeGroupItemBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView titleView;
  public cubes.youbox.ui.common.UserActionListener listener;
  public cubes.youbox.data.response.HomeGroup data;
  public HomeGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
  public abstract void setListener(cubes.youbox.ui.common.UserActionListener listener);
  public abstract void setData(cubes.youbox.data.response.HomeGroup data);
}
