/*
 * Abstract base binding that keeps one image view, handed in by a subclass together with the
 * binding component, the root view and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
  // views
  public final ImageView imageView;

  public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
