/*
 * Abstract binding for a carousel item layout that holds the bubble, image and view-count views
 * plus bindable CarouselItem and UserActionListener fields. Subclasses implement the two setters.
 * The getters return the mData and mListener fields as they stand, which are null until something
 * assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.data.response.CarouselItem;
import cubes.youbox.ui.common.UserActionListener;

public abstract class CarouselItemBase extends ViewDataBinding {
    @NonNull
    public final TextView bubble;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView viewCount;
    @Bindable
    public CarouselItem mData;
    @Bindable
    public UserActionListener mListener;

    public CarouselItemBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bubble, ImageView image, TextView viewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.image = image;
        this.viewCount = viewCount;
    }

    public abstract void setData(@Nullable CarouselItem data);

    public abstract void setListener(@Nullable UserActionListener listener);
    public CarouselItem getData() { return mData; }
    public UserActionListener getListener() { return mListener; }
}
