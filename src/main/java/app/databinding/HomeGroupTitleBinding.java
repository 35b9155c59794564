/*
 * Shows a home group's name in a title text view and reports taps on that title to a user action
 * listener, together with the group that is currently bound. setListener and setData store their
 * value, set a dirty bit and ask for a rebind. executeBindings later reads and clears those bits
 * under the object lock, then updates only the views whose inputs changed. The 0x4 bit comes only
 * from invalidateAll and is the one that attaches the click callback. Taps reach
 * _internalCallbackOnClick with source id 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeGroupTitleBinding extends HomeGroupItemBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public HomeGroupTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the inflated root: slot 0 is the root LinearLayout
        // and slot 1 is the title TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeGroupTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        // Invalidating at construction makes the first executeBindings pass set the title and
        // attach the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced; 0x4 alone still
                // matches both the 0x6 title mask and the 0x4 listener mask.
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
    public void setListener(@Nullable cubes.youbox.ui.common.UserActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a listener change causes no view work; the
            // listener is read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the property id this binding reports for the listener; setData uses 4 for the data.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cubes.youbox.data.response.HomeGroup Data) {
        this.data = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so new data refreshes the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        cubes.youbox.data.response.HomeGroup data = this.data;

        // Example: after setData only, the bits are 0x2, and 0x2 & 0x6 is nonzero, so the name is
        // read; after setListener only, the bits are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null group leaves dataName null, and that null is what the title receives.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(mCallback7);
        }
    }
// callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cubes.youbox.ui.common.UserActionListener listener = this.listener;
        // data
        cubes.youbox.data.response.HomeGroup data = this.data;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener and data are copied to locals first, so each is read once per tap; a null
        // listener drops the tap, while null data is still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onHomeGroupTitleClick(data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
