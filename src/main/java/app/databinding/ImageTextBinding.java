/*
 * Abstract view holder for a layout with an image, an icon and a caption; a subclass supplies the
 * three views, and it declares no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView image;

  public final ImageView icon;

  public final TextView caption;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView icon, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.icon = icon;
    this.caption = caption;
  }
}
