/*
 * Abstract holder for a live item: a thumbnail, four text views, and the Live data and
 * UserActionListener they are bound to. Subclasses implement setData and setListener; getData and
 * getListener return whatever mData and mListener hold, which is null until something assigns
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cubes.youbox.data.response.Live;
import cubes.youbox.ui.common.UserActionListener;

public abstract class LiveItemBinding4 extends ViewDataBinding {
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView viewsText;
    public final TextView statusText;
    public Live mData;
    public UserActionListener mListener;

    public LiveItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView thumbnail, TextView titleText, TextView dateText, TextView viewsText,
            TextView statusText) {
        // The view references come from the subclass once it has mapped the layout, and as final
        // fields they stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.dateText = dateText;
        this.viewsText = viewsText;
        this.statusText = statusText;
    }

    public abstract void setData(Live Data);

    public abstract void setListener(UserActionListener Listener);
    public Live getData() { return mData; }
    public UserActionListener getListener() { return mListener; }
}
