/*
 * Binds a video row. A thumbnail image, a title, a location and a view-count line are filled from
 * a Video, and a click on the frame at slot 1 passes the current Video to
 * UserActionListener.onVideoClick. Each setter stores its value, marks a dirty bit and requests a
 * rebind; executeBindings takes the bits and refreshes the views only when the data bit or the
 * initial-pass bit is set. Nothing inside the Video is observed, so changes to its fields show
 * only after setData is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import cubes.youbox.R;
import cubes.youbox.data.response.Video;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class VideoInfoBinding extends VideoItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: there are no included layouts and no views looked up only by id, so all six
     * slots come from bound views.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final FrameLayout mboundView1;
    public final View.OnClickListener mCallback2;

    public VideoInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 and 1 are the root layout and the clickable frame; slots 2 to 5 go to the base
        // class's image and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observers, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.thumbnailView.setTag(null);
        this.locationView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.viewsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This replaces the all-ones field initializer with the initial-pass bit, so the first
        // pass draws everything and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings (0x6 and 0x4), so this one bit alone
                // forces a full redraw.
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
    public void setData(Video Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(UserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings: the click callback reads mListener when
            // it fires, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observers registered, every call reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        Video data = mData;
        // data.image
        String dataImage = null;
        // data.title
        String dataTitle;
        // data.location
        String dataLocation;
        // context.resources.getString(R.string.num_of_views, data.views)
        String contextResourcesGetStringNumOfViewsDataViews;

        // 0x6 is data (0x2) plus the initial pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // data.views
            int dataViews;
            // Example: when data is null, the image, title and location stay null and num_of_views
            // is formatted with 0.
            if (data != null) {
                dataImage = data.getImage();
                dataTitle = data.getTitle();
                dataLocation = data.getLocation();
                dataViews = data.getViews();
            } else {
                dataTitle = null;
                dataLocation = null;
                dataViews = 0;
            }
            // The view count is boxed so it can be passed as a format argument to num_of_views.
            contextResourcesGetStringNumOfViewsDataViews = viewsView.getResources().getString(R.string.num_of_views, Integer.valueOf(dataViews));
        } else {
            contextResourcesGetStringNumOfViewsDataViews = null;
            dataTitle = null;
            dataLocation = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // All four views are refreshed as one batch, because a single bit covers all of them.
            BindingAdapters.loadImage(this.thumbnailView, dataImage);
            TextViewBindingAdapter.setText(this.locationView, dataLocation);
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
            TextViewBindingAdapter.setText(this.viewsView, contextResourcesGetStringNumOfViewsDataViews);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same callback object stays on the frame and reads mListener and mData at click
            // time.
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        UserActionListener listener = mListener;
        // data
        Video data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The locals capture listener and data once, so the call uses one consistent pair even if
        // a setter runs in the meantime; data may still be null and is passed on as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onVideoClick(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
