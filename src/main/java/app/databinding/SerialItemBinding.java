/*
 * Binds one serial entry: its title and description go into two text views, and a RecyclerView
 * sits below them with no binding expression. setData records a dirty bit and asks for a rebind.
 * executeBindings then copies the two strings into the views. Nothing is observed, so changes to a
 * SerialData object after it is set show up only after setData is called again or the binding is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cubes.youbox.R;
import cubes.youbox.data.response.SerialData;
import cubes.youbox.ui.common.UserActionListener;

public class SerialItemBinding extends SerialDataBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView has an id without a binding expression; it takes slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    public final LinearLayout rootLayout;
    /**
     * Bits used: 0x2 for new data and 0x4 for a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public SerialItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public SerialItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes titleText and slot 2 becomes footerText, matching where executeBindings
        // writes the title and the description.
        super(component, view, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataDescription = null;
        // Read once into a local so the whole pass works on a single SerialData object.
        SerialData data = this.mData;

        // Worked case: after setData the bits are 0x2, and 0x2 & 0x6 is non-zero, so both texts
        // are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {


                // Null data leaves both strings null, so both text views are cleared.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            TextViewBindingAdapter.setText(this.footerText, dataDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, which the 0x6 mask includes, so a full invalidation rewrites both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void setData(@Nullable SerialData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable UserActionListener Listener) {
    }

}
