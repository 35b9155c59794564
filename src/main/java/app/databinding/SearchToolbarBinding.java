/*
 * Binds a LinearLayout-rooted toolbar with back and search icons and a title to the fields of
 * ImageTextBinding. It has no variables, so binding passes only clear the dirty flag. The
 * one-argument constructor finds the views by id, and the second stores them, tags the root and
 * schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class SearchToolbarBinding extends ImageTextBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(cubes.youbox.R.id.back, 1);
        viewIdMap.put(cubes.youbox.R.id.title, 2);
        viewIdMap.put(cubes.youbox.R.id.search, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root 0, then back, title and search at 1 to 3 as keyed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as back, search, title (slots 1, 3, 2), the order of the parent's view
        // parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with one pending bit, so
                // hasPendingBindings is true until the scheduled pass clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
