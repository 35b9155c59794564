/*
 * Holds the views of a live stream card, seven of them from the card container to the status text,
 * plus public live and listener fields. The constructor stores the views passed to it and does
 * nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.data.response.Live;
import cubes.youbox.ui.common.UserActionListener;

public abstract class LiveItemBinding2 extends ViewDataBinding {

  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final TextView viewerCountText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final ImageView badgeView;
  @NonNull
  public final TextView statusText;
  /**
   * Nullable and not set by the constructor; it stays null until some caller assigns it.
   */
  @Nullable
  public Live live;
  /**
   * Same as live: public, nullable and unset by the constructor.
   */
  @Nullable
  public UserActionListener listener;

  /**
   * The local field count goes to ViewDataBinding for tracking observables; the views are stored
   * in argument order.
   */
  public LiveItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, ImageView thumbnail, TextView viewerCountText,
      TextView dateText, ImageView badgeView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.viewerCountText = viewerCountText;
    this.dateText = dateText;
    this.badgeView = badgeView;
    this.statusText = statusText;
  }

}
