/*
 * Binds the cancel and buy buttons of a FrameLayout-rooted layout to the fields of
 * LivePaymentDialogBinding. It has no variables or observables, so its dirty flag only moves
 * between "pass pending" and "clean". The one-argument constructor finds the views by id, and the
 * second stores them, tags the root and schedules the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class CancelBuyBinding extends LivePaymentDialogBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(cubes.youbox.R.id.cancel, 1);
        viewIdMap.put(cubes.youbox.R.id.buy, 2);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public CancelBuyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 is the root FrameLayout, and 1 and 2 are the cancel and buy
        // buttons as keyed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public CancelBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (buy) is passed before slot 1 (cancel), in the order of the parent's button
        // parameters.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with one pending bit, so
                // hasPendingBindings is true until the scheduled pass runs.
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
        // There is nothing to copy into views, so a pass only clears the flags and
        // hasPendingBindings turns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
