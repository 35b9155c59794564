/*
 * Holds the views of one video category list item (a card, a shadow view, a thumbnail, and title
 * and creator texts), plus the UserActionListener and VideoItem bound to it. Subclasses implement
 * the two setters. The getters return the stored fields, and the inflate methods build the binding
 * from R.layout.rv_video_item_category.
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
import cubes.youbox.R;
import cubes.youbox.ui.common.UserActionListener;

public abstract class VideoCategoryItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final View shadowView;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView creatorText;
    public UserActionListener mListener;
    /**
     * Stored under the name mVideoModel but exposed through setVideoUI and getVideoUI.
     */
    public VideoItem mVideoModel;
    public VideoCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , View shadowView
        , ImageView thumbnail
        , TextView titleText
        , TextView creatorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.shadowView = shadowView;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.creatorText = creatorText;
    }
    public abstract void setListener(UserActionListener Listener);
    public UserActionListener getListener() { return mListener; }
    public abstract void setVideoUI(VideoItem VideoUI);
    public VideoItem getVideoUI() { return mVideoModel; }
    public static VideoCategoryItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component, delegating to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoCategoryItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object dataBindingComponent) {
        // The cast requires the layout's binding to be this type; otherwise it throws
        // ClassCastException.
        return (VideoCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_video_item_category, root, attachToRoot, dataBindingComponent);
    }
}
