/*
 * Abstract binding for a serial block layout that stores the title text, recycler list and footer
 * text supplied by a subclass constructor. Binding the SerialData and the UserActionListener is
 * left to subclass implementations of the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cubes.youbox.data.response.SerialData;
import cubes.youbox.ui.common.UserActionListener;

public abstract class SerialDataBinding extends ViewDataBinding {
  public SerialData mData;

  public final TextView titleText;

  public final RecyclerView list;

  public final TextView footerText;

  public SerialDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView titleText, RecyclerView list, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.list = list;
    this.footerText = footerText;
  }

  public abstract void setData(SerialData data);

  public abstract void setListener(UserActionListener listener);
}
