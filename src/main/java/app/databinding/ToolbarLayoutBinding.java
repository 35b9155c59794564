/*
 * Binds a LinearLayout root that includes the toolbar layout and has no expressions of its own.
 * The included ImageTextBinding is treated as an observed local field. Invalidation,
 * pending-binding checks, the lifecycle owner and execution all pass through to it, and a change
 * to it marks this binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarLayoutBinding extends ToolbarHostBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        // At root slot 0 the layout includes one layout tagged toolbar, whose binding lands in
        // slot 1, giving two slots in all.
        includes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {cubes.youbox.R.layout.toolbar});
        viewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ToolbarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public ToolbarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the toolbar binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (ImageTextBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the call below also invalidates the toolbar,
                // so both rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onToolbarChanged(ImageTextBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        // Returning true tells the caller the change needs a rebind; any other
                        // field id is ignored.
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no views of its own to update, so a pass only clears the bits and runs the
        // toolbar's bindings.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
      flag mapping end*/
}
