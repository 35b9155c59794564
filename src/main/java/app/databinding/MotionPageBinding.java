/*
 * Holds the views of an artist page built on a MotionLayout, plus an ArtistViewModel slot. The
 * views are background, cover and logo images, a profile ImageFilterView, title and subtitle
 * texts, share and close icons, a progress bar, a recycler list and two divider views. The
 * constructor only stores the fourteen views, and subclasses decide through setViewModel how the
 * model is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistViewModel;

public abstract class MotionPageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundView;
  @NonNull
  public final ImageView coverView;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final ImageView logoView;
  @NonNull
  public final ImageFilterView profileImage;
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView shareIcon;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  /**
   * Public and nullable; the constructor leaves it null.
   */
  @Nullable
  public ArtistViewModel viewModel;

  /**
   * The arguments arrive in the same order as the fields, and each is stored unchanged. The local
   * field count is handed to ViewDataBinding for observable tracking.
   */
  public MotionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, ImageView coverView, LinearLayout headerLayout, ImageView logoView,
      ImageFilterView profileImage, MotionLayout motionLayout, TextView titleText,
      ImageView shareIcon, ProgressBar progressBar, RecyclerView recyclerView,
      ImageView closeIcon, TextView subtitleText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.coverView = coverView;
    this.headerLayout = headerLayout;
    this.logoView = logoView;
    this.profileImage = profileImage;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
    this.shareIcon = shareIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract, so each concrete page binding defines which views a new model updates.
   */
  public abstract void setViewModel(@Nullable ArtistViewModel viewModel);

}
