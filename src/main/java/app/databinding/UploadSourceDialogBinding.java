/*
 * Concrete binding for an upload-source dialog: a FrameLayout root holding gallery and camera
 * buttons, neither with a binding expression. The buttons are found by id and handed to the parent
 * fields. Its dirty-bit bookkeeping exists only so the runtime's pending-bind checks work, and a
 * bind pass just clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cubes.youbox.R;

public class UploadSourceDialogBinding extends DialogUploadFromBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gallery takes slot 1 and camera slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.gallery, 1);
        sViewsWithIds.put(R.id.camera, 2);
    };

    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public UploadSourceDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UploadSourceDialogBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The parent expects the camera button first, so slot 2 is passed before slot 1. Swapping
        // them would put each button in the other's field.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on any variable, so a bind pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

}
