/*
 * Binds a group title row: the group's name goes into a TextView, and a click on that view is
 * passed to a UserActionListener with the current group. Dirty bits in mDirtyFlags record what
 * needs rebinding. invalidateAll sets them and requests a rebind, and executeBindings takes and
 * clears them under the same lock before touching views. The click handler reads mListener and
 * mGroup when the click happens, so it sees their latest values without a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GroupTitleBinding extends GroupItemBaseBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener clickCallback;

    public GroupTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the root LinearLayout and index 1 is the group name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public GroupTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupName.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both masks in executeBindings include, so the next
                // pass binds the text and attaches the click listener.
                mDirtyFlags = 0x4L;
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cubes.youbox.ui.common.UserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // group
        cubes.youbox.data.response.Group group = mGroup;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Called even when mGroup is null; only a null listener suppresses the call.
            listener.onGroupTitleClick(group);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a bit set by another thread during
            // binding stays for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // group
        cubes.youbox.data.response.Group group = mGroup;
        // group.group_name
        java.lang.String groupGroupName = null;

        // Example: after invalidateAll dirtyFlags is 0x4, and 0x4 & 0x6 is 0x4, so the name is
        // read; with a null group the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (group != null) {
                // read group.group_name
                groupGroupName = group.getGroup_name();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.groupName.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupGroupName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): group
        flag 2 (0x4L): null
      flag mapping end*/
}
