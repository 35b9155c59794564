/*
 * Concrete binding for a carousel item layout. It maps five views from the inflated tree and keeps
 * CarouselItem data and a UserActionListener, set through setVariable or the typed setters. It
 * wires a click on the container back to that listener. The setters set dirty bits and request a
 * rebind. executeBindings later copies and clears the bits under the object's lock, and attaches
 * the click listener only when the initial bit 0x4 is set. Data and listener are read at click
 * time, so a click always uses the latest values stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class CarouselItemBinding extends CarouselItemBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views found by id are listed here, at slots 2 to 4. Slots 0 and 1, used below
        // as the root layout and the container, are not listed in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble, 3);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.viewCount, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    public final android.view.View.OnClickListener containerClickListener;

    public CarouselItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 5-slot array, one slot per view the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CarouselItemBinding(androidx.databinding.DataBindingComponent ch, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(ch, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new OnClickListener(this, 1);
        // Makes the first executeBindings attach the container's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the one-time bit 0x4 is left, and any pending data
                // or listener bit is dropped, which is harmless because executeBindings never
                // tests those bits.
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
        // Id 4 is the data and id 6 the listener. Any other id returns false so the caller can
        // tell it was not applied. A wrong object type for a known id throws ClassCastException
        // from the cast.
        if (4 == variableId) {
            setData((cubes.youbox.data.response.CarouselItem) variable);
        }
        else if (6 == variableId) {
            setListener((UserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cubes.youbox.data.response.CarouselItem Data) {
        // The field is written before the dirty bit, so a rebind scheduled afterwards sees the new
        // value. notifyPropertyChanged(4) tells observers of this binding that the data property
        // changed.
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable UserActionListener Listener) {
        mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        cubes.youbox.data.response.CarouselItem data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        UserActionListener listener = mListener;

        // A null listener makes the click a no-op, while null data is still handed to the
        // listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onCarouselItemClick(data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial bit binds anything. Data (0x2) and listener (0x1) changes reach no view
        // here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(containerClickListener);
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
