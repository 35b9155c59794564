package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the main toolbar's logo, menu and search icons, shadow overlay and title. It
 * declares no variables and no inflate helpers.
 */
public abstract class ImageOverlayBinding extends ViewDataBinding {
  public final ImageView logo;

  public final ImageView menu;

  public final ImageView search;

  public final View overlay;

  public final TextView title;

  public ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ImageView menu, ImageView search, View overlay,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.menu = menu;
    this.search = search;
    this.overlay = overlay;
    this.title = title;
  }
}
