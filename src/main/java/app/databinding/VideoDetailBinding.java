/*
 * Declares the views and variables of a video detail screen: an ad view, a leave-comments layout
 * and the root layout, plus listener, video and user slots. The three setters are abstract.
 * VideoDetailBindingImpl stores each value into its m-field, marks its own dirty bit and schedules
 * a rebind. No getters or inflate helpers are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gemius.sdk.adocean.BillboardAd;

import cubes.youbox.data.model.User;
import cubes.youbox.data.response.Video;
import cubes.youbox.ui.common.UserActionListener;

public abstract class VideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final BillboardAd billboardAd;

  @NonNull
  public final LinearLayout leaveCommentsLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public UserActionListener mListener;

  @Bindable
  public Video mData;

  @Bindable
  public User mUser;

  /**
   * The ad view, leave-comments layout and root are the only views held at this level; the
   * subclass keeps its own fields for the remaining views.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillboardAd billboardAd, LinearLayout leaveCommentsLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billboardAd = billboardAd;
    this.leaveCommentsLayout = leaveCommentsLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setListener(@Nullable UserActionListener listener);

  public abstract void setData(@Nullable Video data);

  public abstract void setUser(@Nullable User user);
}
