/*
 * Makes a search result row clickable. The root layout gets one click listener, and a press hands
 * the row's SearchItem to the SearchClickListener. setVariable routes variables by id to
 * setListener or setData, and each of those stores the value, sets a dirty bit and schedules a
 * rebind. executeBindings acts only on the full-invalidation bit 0x4, so listener and data are
 * never pushed to views; they are read when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.youbox.R;

public class SearchResultItemBindingImpl extends SearchItemBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view is found by id, into slot 1. The root in slot 0 is found through its
        // tag.
        sViewsWithIds.put(R.id.text, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public SearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 1 is the source id that _internalCallbackOnClick receives; this class has a single
        // clickable view, so it does not check the id.
        mCallback1 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 6 and 4. A value of the wrong type for either id fails the
        // cast with a ClassCastException.
        if (6 == variableId) {
            setListener((cubes.youbox.ui.search.SearchClickListener) variable);
        }
        else if (4 == variableId) {
            setData((cubes.youbox.data.response.SearchItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cubes.youbox.ui.search.SearchClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view; the new
            // listener takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cubes.youbox.data.response.SearchItem Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 is also untested in executeBindings; the stored item is read only when the
            // row is clicked.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so the click listener is attached once. Later
        // setListener or setData calls (0x1 or 0x2) skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cubes.youbox.ui.search.SearchClickListener listener = this.listener;
        cubes.youbox.data.response.SearchItem data = this.data;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The click reaches the listener only when one is set. data may still be null and is
        // passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onSearchResultClick(data);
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
