/*
 * Fills a video card from the base binding's video and position values and forwards card taps to
 * its listener. The card observes no fields, so the dirty bits alone decide what executeBindings
 * refreshes. 0x1 updates the votes text from position, 0x4 updates the thumbnail and both text
 * views from video, and 0x8 refreshes all of them and attaches the click listener.
 */
package app.databinding;

import android.view.View;

import cubes.youbox.R;

public class VideoCardBindingImpl extends BaseVideoItemBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public VideoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six view slots: the card is found by id into slot 5, and the others are id-less views in
        // slots 0 to 4, with slot 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.thumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.votesText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        // Leaves the flags at 0x8, replacing their all-ones initial value, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        java.lang.Integer positionValue = position;
        cubes.youbox.data.response.Video videoValue = video;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVotesText = null;
        java.lang.String videoImage = null;
        java.lang.String videoTitle = null;
        java.lang.String videoCreator = null;

        // The votes text is formatted from position, passed as the argument of
        // R.string.num_of_votes. Example: after invalidateAll the flags are 0x8; 0x8 & 0x9 and 0x8
        // & 0xc are both nonzero, so votes, image, texts and the click listener are all refreshed.
        if ((dirtyFlags & 0x9L) != 0) {
                // read votesText.getResources().getString(R.string.num_of_votes, positionValue)
                androidxDatabindingViewDataBindingSafeUnboxVotesText = votesText.getResources().getString(R.string.num_of_votes, positionValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null video, image, title and creator stay null and are still passed on,
                // so the text views are emptied instead of keeping the previous item's values.
                if (videoValue != null) {
                    // read video.image
                    videoImage = videoValue.getImage();
                    // read video.title
                    videoTitle = videoValue.getTitle();
                    // read video.creator
                    videoCreator = videoValue.getCreator();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.base.BindingAdapters.loadImage(this.thumbnail, videoImage);
            // The title view shows the video's creator, and the subtitle view shows its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, videoTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 never changes, so the listener is set only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votesText, androidxDatabindingViewDataBindingSafeUnboxVotesText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // video
        cubes.youbox.data.response.Video videoValue = video;
        // listener
        cubes.youbox.ui.common.UserActionListener listener = this.listener;

        // Reads video and listener when the tap happens, so the latest values are used. With no
        // listener the tap is ignored, and a null video is passed on as is; the source id 1 is not
        // needed because this is the only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onVideoClick(videoValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: position
        0x4L: video
        0x8L: invalidate all
    */
}
