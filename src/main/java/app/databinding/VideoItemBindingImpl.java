/*
 * Shows one Video as a list item and forwards taps on its video frame to a UserActionListener.
 * setData marks bit 0x2 and setListener marks bit 0x1. executeBindings refreshes the thumbnail and
 * the three text views when 0x2 or the full-invalidation bit 0x4 is set, and it attaches the click
 * listener only on 0x4. The listener bit touches no view, since _internalCallbackOnClick reads
 * mListener and mData when the tap happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.youbox.R;

public class VideoItemBindingImpl extends VideoItemBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all six slots come from binding tags in the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout videoLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, video frame 1, thumbnail 2, title 3, location 4 and views count 5,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the tags that mapBindings used to fill the array.
        this.thumbnailView.setTag(null);
        this.locationView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoLayout = (android.widget.FrameLayout) bindings[1];
        this.videoLayout.setTag(null);
        this.titleView.setTag(null);
        this.viewsView.setTag(null);
        setRootTag(root);
        mCallback1 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x4. That matches both the 0x6 mask and the 0x4
                // click mask, so the first pass binds the content and attaches the listener.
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
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is in neither executeBindings mask; the new listener is used from the next
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cubes.youbox.data.response.Video Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so the texts and the image are rebound but the click
            // listener is not attached again.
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
        java.lang.String viewsString = null;
        java.lang.String dataImage = null;
        java.lang.String dataTitle = null;
        java.lang.String dataLocation = null;
        int dataViews = 0;
        cubes.youbox.data.response.Video data = mData;

        // Example: setData(null) leaves the flags at 0x2. All strings stay null and dataViews
        // stays 0, so the views line is formatted from R.string.num_of_views with 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.location
                    dataLocation = data.getLocation();
                    // read data.views
                    dataViews = data.getViews();
                }
                // read @string/num_of_views with data.views
                viewsString = this.viewsView.getResources().getString(R.string.num_of_views, Integer.valueOf(dataViews));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The thumbnail goes through app.base.BindingAdapters.loadImage even when the image
            // string is null.
            app.base.BindingAdapters.loadImage(this.thumbnailView, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, dataLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsView, viewsString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click target is the frame in slot 1, not the root layout.
            this.videoLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cubes.youbox.ui.common.UserActionListener listener = mListener;
        cubes.youbox.data.response.Video data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // onVideoClick runs whenever a listener is set. If mData is null, the listener receives
        // null.
        if (listenerJavaLangObjectNull) {
            listener.onVideoClick(data);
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
