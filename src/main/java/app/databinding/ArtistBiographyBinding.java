/*
 * Binds an expandable biography block: a text view shows the biography string, and a frame's
 * background and an arrow image's rotation follow an ObservableBoolean expanded state. A click on
 * the arrow calls ExpandBiographyListener.onExpandClick. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings later takes the bits under the lock and
 * updates only the views whose bits are set. The expanded flag is also watched through
 * updateRegistration, so flipping it after binding comes back through onFieldChange and marks the
 * same bit. The constructor ends with invalidateAll, so the first pass sets every view and
 * attaches the click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.artist.ExpandBiographyListener;

public class ArtistBiographyBinding extends ExpandableBiographyBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included bindings and no views looked up only by id, so all
     * four slots come from bound views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout mboundView2;
    public final ImageView mboundView3;
    public final View.OnClickListener mCallback2;

    public ArtistBiographyBinding(DataBindingComponent bindingComponent, View root) {
        // Gathers the four bound views into an array indexed 0 to 3, which the second constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ArtistBiographyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the expanded ObservableBoolean;
        // the layout and text view at slots 0 and 1 go to the base class.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The frame at slot 2 gets the background colour and the image at slot 3 gets the rotation
        // and click listener.
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.containerLayout.setTag(null);
        this.biographyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This runs after the mDirtyFlags field initializer, so it replaces the all-ones start
        // value with just the initial-pass bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed: every block in executeBindings tests a mask that contains
                // 0x8 (0x9, 0x8, 0xc), so this one bit forces a full rebind.
                mDirtyFlags = 0x8L;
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
    public void setData(String Data) {
        this.mBiography = Data;
        synchronized(this) {
            // Bit 0x4 drives only the text update of biographyView; property id 4 tells observers
            // of this binding that the data changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(ExpandBiographyListener Listener) {
        this.mExpandListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(ObservableBoolean IsExpanded) {
        // Registering in slot 0 moves the observer from any previous ObservableBoolean to this
        // one, so later set calls on it arrive in onFieldChange with local id 0.
        updateRegistration(0, IsExpanded);
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other local id is ignored and
                // reports no change.
                return onChangeIsExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsExpanded(ObservableBoolean IsExpanded, int fieldId) {
        // An ObservableBoolean reports a set as a change with field id 0; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isExpanded.get() ? R.drawable.transparent : R.drawable.gradient_black_bottom
        Drawable titleForeground = null;
        // isExpanded
        ObservableBoolean isExpanded = mIsExpanded;
        // data
        String data = mBiography;
        // isExpanded.get() ? android.R.color.transparent : R.color.windowBackground
        int backgroundColor = 0;
        // isExpanded.get() ? 180 : 0
        int arrowRotation;

        // Mask 0x9 is isExpanded (0x1) plus the initial pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // isExpanded.get()
            boolean isExpandedGet;
            if (isExpanded != null) {
                isExpandedGet = isExpanded.get();
            } else {
                // A missing ObservableBoolean is treated as collapsed.
                isExpandedGet = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (isExpandedGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: expanded gives a transparent foreground, rotation 180 and a transparent
            // background; collapsed gives the bottom gradient, rotation 0 and windowBackground.
            titleForeground = AppCompatResources.getDrawable(biographyView.getContext(),
                    isExpandedGet ? R.drawable.transparent : R.drawable.gradient_black_bottom);
            arrowRotation = isExpandedGet ? 180 : 0;
            backgroundColor = getColorFromResource(mboundView2,
                    isExpandedGet ? android.R.color.transparent : R.color.windowBackground);
        } else {
            // The views that use these values are only written under the same 0x9 mask below, so
            // the defaults here never reach a view.
            arrowRotation = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(backgroundColor));
            // setRotation needs API 11 and View.setForeground needs API 23; on older devices the
            // arrow or the text foreground is left unchanged.
            if(getBuildSdkInt() >= 11) {

                this.mboundView3.setRotation(arrowRotation);
            }
            if(getBuildSdkInt() >= 23) {

                this.biographyView.setForeground(titleForeground);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is set only on the initial pass, and the same callback object serves for the
            // whole life of the binding.
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // 0xc is data (0x4) and the initial pass (0x8). A listener change (0x2) updates no view
        // because the click reads mExpandListener when it happens.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.biographyView, data);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ExpandBiographyListener listener = mExpandListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The listener is read once into a local, so a concurrent setListener cannot null it
        // between the check and the call; with no listener set, the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onExpandClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L), flag 8 (0x100L): isExpanded.get() == false
        flag 5 (0x20L), flag 7 (0x80L), flag 9 (0x200L): isExpanded.get() == true
    flag mapping end*/
}
