/*
 * Declares the thumbnail, location, title and views-count views of a video list item, with
 * listener and Video slots. Subclasses implement setListener and setData. getListener and getData
 * return mListener and mData, which stay null until those setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.data.response.Video;
import cubes.youbox.ui.common.UserActionListener;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView viewsView;

  @Bindable
  public UserActionListener mListener;

  @Bindable
  public Video mData;

  /**
   * The constructor takes thumbnail, location, title and views in that order, and
   * VideoItemBindingImpl passes its array slots in the same order.
   */
  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailView, TextView locationView, TextView titleView, TextView viewsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.locationView = locationView;
    this.titleView = titleView;
    this.viewsView = viewsView;
  }

  public abstract void setListener(@Nullable UserActionListener listener);
  public UserActionListener getListener() { return mListener; }

  public abstract void setData(@Nullable Video data);
  public Video getData() { return mData; }
}
