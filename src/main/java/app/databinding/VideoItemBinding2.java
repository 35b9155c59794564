/*
 * Abstract binding for a video card in a list. It holds the card, thumbnail, title and views text,
 * plus the VideoItem and UserActionListener fields, and has static factories that inflate the
 * rv_video_item layout. Subclasses implement setVideoUI and setListener; getListener returns
 * mListener, which is null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.video.list.VideoItem;
import cubes.youbox.ui.common.UserActionListener;

public abstract class VideoItemBinding2 extends ViewDataBinding {
    public final CardView card;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView viewsText;
    public VideoItem mVideo;
    public UserActionListener mListener;

    public VideoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
            ImageView thumbnail, TextView titleText, TextView viewsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.viewsText = viewsText;
    }

    public abstract void setVideoUI(VideoItem Video);

    public abstract void setListener(UserActionListener Listener);
    public UserActionListener getListener() { return mListener; }

    public static VideoItemBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes on the default DataBindingComponent registered through DataBindingUtil, which is
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoItemBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the views from rv_video_item, attaches them to root only when
        // attachToRoot is true, and returns the binding created for them.
        return ViewDataBinding.<VideoItemBinding2>inflateInternal(inflater, cubes.youbox.R.layout.rv_video_item, root, attachToRoot, component);
    }
}
