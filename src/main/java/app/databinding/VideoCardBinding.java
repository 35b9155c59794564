/*
 * Binds a video card to a VideoItem. The item's Video supplies the thumbnail image, title and
 * creator, and a click on the container passes that Video to a UserActionListener. setVideoUI and
 * setListener store their value, set a bit and request a rebind. executeBindings applies the video
 * fields when the item bit or the full-invalidation bit is set, and attaches the click listener
 * only on full invalidation. No observable fields are registered, so views change only through
 * these setters.
 */
package app.databinding;

import android.view.View;

import cubes.youbox.R;

public class VideoCardBinding extends VideoItemBinding2 implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card view is found by id, into slot 4; the container, thumbnail and two text views
     * fill slots 0 to 3 from their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 4);
    }
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    // listeners
    public final android.view.View.OnClickListener mCallback2;

    public VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            );
        // thumbnail and titleText are superclass fields filled from bindings[1] and bindings[2] by
        // the super call.
        this.thumbnail.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both the 0x5 mask (video fields) and the 0x4 mask (click
                // listener), so a full invalidation refreshes everything.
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
    public void setListener(cubes.youbox.ui.common.UserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask; the listener is used because the click callback reads
            // mListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVideoUI(app.video.list.VideoItem VideoUI) {
        this.mVideo = VideoUI;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so the next pass reloads the image and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change can request a rebind.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.video.list.VideoItem videoUI = this.mVideo;
        cubes.youbox.data.response.Video videoUIData = null;
        java.lang.String videoUIDataCreator = null;
        java.lang.String videoUIDataImage = null;
        java.lang.String videoUIDataTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or null data leaves all three strings null, and those nulls are what
                // the image and text setters receive.
                if (videoUI != null) {
                    // read videoUI.getData()
                    videoUIData = videoUI.getData();
                }


                if (videoUIData != null) {
                    // read videoUI.getData().getImage()
                    videoUIDataImage = videoUIData.getImage();
                    // read videoUI.getData().getTitle()
                    videoUIDataTitle = videoUIData.getTitle();
                    // read videoUI.getData().getCreator()
                    videoUIDataCreator = videoUIData.getCreator();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            app.base.BindingAdapters.loadImage(this.thumbnail, videoUIDataImage);
            // titleView receives the creator string and titleText receives the video title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoUIDataCreator);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoUIDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cubes.youbox.ui.common.UserActionListener listener = this.mListener;
        // videoUI
        app.video.list.VideoItem videoUI = this.mVideo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // videoUI != null
        boolean videoUIJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        videoUIJavaLangObjectNull = (videoUI) != (null);
        // Both the listener and the item must be present; getData() itself is not checked, so the
        // Video passed on can be null.
        if (listenerJavaLangObjectNull && videoUIJavaLangObjectNull) {


            listener.onVideoClick(videoUI.getData());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoUI
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
