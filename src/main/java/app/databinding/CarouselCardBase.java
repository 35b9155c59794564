/*
 * Base binding for a carousel card. It holds the bubble, image and view-count views that a
 * subclass passes in, plus bindable listener and data fields that the subclass setters fill. The
 * constructor hands the root and local field count to ViewDataBinding, then only stores the three
 * views.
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

public abstract class CarouselCardBase extends ViewDataBinding {
    @NonNull
    public final TextView bubble;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView viewCount;
    @Bindable
    public UserActionListener mListener;
    @Bindable
    public CarouselItem mData;

    public CarouselCardBase(Object _bindingComponent, View _root, int _localFieldCount, TextView bubble,
            ImageView image, TextView viewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.image = image;
        this.viewCount = viewCount;
    }

    public abstract void setListener(@Nullable UserActionListener listener);

    public abstract void setData(@Nullable CarouselItem data);

}
