/*
 * Binds a LinearLayout-rooted header with logo, title, search, menu and shadow views to the fields
 * of ImageOverlayBinding. It has no variables, so each binding pass only clears the dirty flag.
 * The one-argument constructor finds the views by id, and the second stores them, tags the root
 * and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class HeaderBinding extends ImageOverlayBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(cubes.youbox.R.id.logo, 1);
        viewIdMap.put(cubes.youbox.R.id.title, 2);
        viewIdMap.put(cubes.youbox.R.id.search, 3);
        viewIdMap.put(cubes.youbox.R.id.menu, 4);
        viewIdMap.put(cubes.youbox.R.id.shadow, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: root 0, followed by logo, title, search, menu and shadow at 1 to 5 as keyed in
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as logo, menu, search, shadow, title (slots 1, 4, 3, 5, 2), the order of the
        // parent's view parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3],
                (View) bindings[5], (TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with one pending bit, so
                // hasPendingBindings reports true until the scheduled pass clears it.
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
        // Nothing is bound to data here, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
