/*
 * Binds a video card from a VideoItem. Its data's image goes to the thumbnail, its title to the
 * title text and its creator to the views text, and a click on the root layout sends the data to
 * the listener's onVideoClick. Each setter stores a value, sets a dirty bit, notifies observers
 * and requests a rebind. executeBindings snapshots and clears the bits under a lock and updates
 * only what they cover. Bits: 0x1 video, 0x2 listener, 0x4 full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BindingAdapters;
import app.video.list.VideoItem;
import cubes.youbox.R;

public class VideoCardBinding2 extends VideoItemBinding2 implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The card view has no expression, so it is found by id and placed in slot 4 of the five
        // mapped.
        viewsWithIds.put(R.id.card, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener clickCallback;

    public VideoCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public VideoCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the thumbnail, 2 and 3 the two TextViews, and 4 the card.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.thumbnail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.viewsText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; it is in both masks, so the first pass binds the texts and
                // image and attaches the click listener.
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
            // Bit 0x2 is outside both masks, so no view changes; clicks read mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVideoUI(VideoItem VideoUI) {
        this.mVideo = VideoUI;
        synchronized(this) {
            // Example: bit 0x1 with mask 0x5 gives 0x1, so the next pass rebinds the image and
            // texts, but 0x1 & 0x4 is 0, so the click listener is left as is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cubes.youbox.ui.common.UserActionListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // videoModel != null
        boolean videoModelJavaLangObjectNull = false;
        // videoModel
        VideoItem videoModel = this.mVideo;

        listenerJavaLangObjectNull = (listener) != (null);
        videoModelJavaLangObjectNull = (videoModel) != (null);
        // Nothing is sent unless both the listener and the video item are set; the data passed may
        // still be null if getData returns null.
        if (listenerJavaLangObjectNull) {
            if (videoModelJavaLangObjectNull) {
                listener.onVideoClick(videoModel.getData());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // videoModel
        VideoItem videoModel = this.mVideo;
        // videoModel.data.image
        java.lang.String videoModelDataImage = null;
        // videoModel.data.title
        java.lang.String videoModelDataTitle = null;
        // videoModel.data
        cubes.youbox.data.response.Video videoModelData = null;
        // videoModel.data.creator
        java.lang.String videoModelDataCreator = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null item or null data leaves all three strings null, so the views show empty text
            // and loadImage receives null.
            if (videoModel != null) {
                // read videoModel.data
                videoModelData = videoModel.getData();
            }

            if (videoModelData != null) {
                // read videoModel.data.image
                videoModelDataImage = videoModelData.getImage();
                // read videoModel.data.title
                videoModelDataTitle = videoModelData.getTitle();
                // read videoModel.data.creator
                videoModelDataCreator = videoModelData.getCreator();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.thumbnail, videoModelDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoModelDataTitle);
            // The views text shows the creator, not a view count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsText, videoModelDataCreator);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The whole root layout is the click target, attached only on a full invalidation.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoUI
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
      flag mapping end*/
}
