/*
 * Maps the inflated carousel card views and wires one click listener to the card container. Each
 * click is forwarded to a UserActionListener with the current CarouselItem. Setters store a value,
 * set a dirty bit and request a rebind; executeBindings later takes and clears those bits under
 * the object lock. Only a full rebind changes a view here, so a new listener or new data never
 * rewrites a view, and clicks read both fields when they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;
import cubes.youbox.data.response.CarouselItem;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class CarouselCardBinding extends CarouselCardBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 hold views found by id; slots 0 and 1 are the root and the card container,
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.bubble, 3);
        sViewsWithIds.put(R.id.viewCount, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final LinearLayout rootContainer;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;

    // dirty flags: 0x1 listener, 0x2 data, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public CarouselCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to ensure all Bindables are matched
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CarouselCardBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[4]);
        // initialize components
        this.cardContainer = (ConstraintLayout) bindings[1];
        this.cardContainer.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending listener or data bits, which is
            // harmless because executeBindings acts only on 0x4.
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
    public void setListener(@Nullable UserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id setVariable routes to setListener, so observers of that bindable property
        // hear of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CarouselItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 6 or 4 returns false. A matching id with a value of the wrong type
        // throws ClassCastException.
        if (6 == variableId) {
            setListener((UserActionListener) variable);
        }
        else if (4 == variableId) {
            setData((CarouselItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        // Setting listener or data alone (0x1 or 0x2) clears the flags without touching a view,
        // since the click callback reads both fields when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardContainer.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        UserActionListener listener = mListener;
        // data
        CarouselItem data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click without a listener is dropped; null data is still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onCarouselItemClick(data);
        }
    }
}
