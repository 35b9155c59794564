package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the overlay's background image, play and close icons, overlay view and caption. It
 * declares no variables and no inflate helpers.
 */
public abstract class ImageOverlayBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final ImageView playIcon;

  public final ImageView closeIcon;

  public final View overlayView;

  public final TextView captionText;

  public ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView playIcon, ImageView closeIcon, View overlayView,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.playIcon = playIcon;
    this.closeIcon = closeIcon;
    this.overlayView = overlayView;
    this.captionText = captionText;
  }
}
