/*
 * Binds a layout whose ConstraintLayout root holds one image view and has no data expressions, so
 * executeBindings only clears the pending bit. The root sits in binding slot 0 and the image in
 * slot 1. The constructor clears the root's tag, records the root and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;

public class ImageItemBinding extends ImageBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image is located by its R.id.image id and mapped to slot 1. mapBindings is given two
    // slots, so this is the last one.
    sViewsWithIds.put(R.id.image, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags is declared at the end of the class, but its initializer runs before this
    // constructor body, so the 0x1 set here is not overwritten.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only one bit exists. hasPendingBindings reports true from here until the next
          // executeBindings.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound, only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // bit set of pending updates, all set until the first bind
  public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
