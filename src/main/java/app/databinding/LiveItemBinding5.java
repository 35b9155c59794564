/*
 * Base type for a layout binding that exposes a thumbnail ImageView and four TextViews, together
 * with listener and data values that subclasses assign through the abstract setters. The
 * constructor only stores the views it is given and passes the binding component, root and local
 * field count on to ViewDataBinding. The getters return the m-prefixed fields, which start out
 * null.
 */
package app.databinding;

import android.view.View;

public abstract class LiveItemBinding5 extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView thumbnailView;
  public final android.widget.TextView titleView;
  public final android.widget.TextView descriptionView;
  public final android.widget.TextView statusView;
  public final android.widget.TextView viewersView;
  public cubes.youbox.ui.common.UserActionListener mListener;
  public cubes.youbox.data.response.Live mData;
  public LiveItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView thumbnailView, android.widget.TextView titleView,
      android.widget.TextView descriptionView, android.widget.TextView statusView,
      android.widget.TextView viewersView) {
    // _localFieldCount tells ViewDataBinding how many observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.statusView = statusView;
    this.viewersView = viewersView;
  }
  public abstract void setListener(cubes.youbox.ui.common.UserActionListener listener);
  public abstract void setData(cubes.youbox.data.response.Live data);
  public cubes.youbox.ui.common.UserActionListener getListener() { return mListener; }
  public cubes.youbox.data.response.Live getData() { return mData; }
}
