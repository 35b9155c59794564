/*
 * Fills a live-event list item with the event's image and text and reports taps on the inner frame
 * to a user action listener, along with the bound event. setVariable routes ids 6 and 4 to
 * setListener and setData. Each setter sets a dirty bit and requests a rebind. executeBindings
 * clears the bits under the object lock and refreshes the image and four texts when the data
 * changed or on full invalidation. The click callback is attached only on full invalidation, bit
 * 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveItemBinding6 extends LiveItemBinding5 implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LiveItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: the root frame (0), an inner frame (1), and the thumbnail
        // and four texts (2 to 6) passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LiveItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes, in order, thumbnail from slot 2, title from 3, description from 4,
        // status from 5 and viewers from 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.descriptionView.setTag(null);
        this.statusView.setTag(null);
        this.viewersView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        // Starting dirty makes the first pass fill every view and attach the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so a full invalidation redoes
                // everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those notified by the setters. Any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setListener((cubes.youbox.ui.common.UserActionListener) variable);
        }
        else if (4 == variableId) {
            setData((cubes.youbox.data.response.Live) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cubes.youbox.ui.common.UserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // As with the other item binding, 0x1 is in no executeBindings mask; the listener
            // matters only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cubes.youbox.data.response.Live Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 is inside the 0x6 mask, so new data reloads the image and all four texts.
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
        // The data is read into a local once, so a setData call during the pass cannot mix fields
        // from two events.
        cubes.youbox.data.response.Live data = mData;
        java.lang.String dataTime = null;
        java.lang.String dataStartDayTime = null;
        java.lang.String dataArtistName = null;
        java.lang.String dataImage = null;
        java.lang.String dataLocation = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data all five strings stay null, and the views are cleared rather than
                // left showing the previous item.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.startDayTime
                    dataStartDayTime = data.getStartDayTime();
                    // read data.artistName
                    dataArtistName = data.getArtistName();
                    // read data.location
                    dataLocation = data.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            app.base.BindingAdapters.loadImage(this.thumbnailView, dataImage);
            // The mapping is location to titleView, artist name to descriptionView, time to
            // statusView and start day time to viewersView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, dataArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewersView, dataStartDayTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback goes on the inner frame from slot 1, not on the root, so only taps
            // inside that frame are reported.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
// callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cubes.youbox.ui.common.UserActionListener listener = mListener;
        // data
        cubes.youbox.data.response.Live data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The locals hold the values current at tap time; a null listener ignores the tap, and a
        // null event is still passed through.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onLiveVideoClick(data);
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
