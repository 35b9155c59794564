/*
 * Fills the video detail screen from a Video and a User and wires its three clickable layouts to a
 * UserActionListener. Each setter stores its value, sets one dirty bit (user 0x1, listener 0x2,
 * data 0x4) and schedules a rebind. executeBindings then refreshes only the views whose inputs
 * changed, and 0x8 marks a full refresh. Clicks arrive in _internalCallbackOnClick, which reads
 * the listener and the video at that moment, so the listener bit never has to update a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.youbox.R;

public class VideoDetailBindingImpl extends VideoDetailBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ad view is found by id, into slot 12. Slots 0 to 11 are found through tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.billboardAd, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userImageView;
    @NonNull
    public final android.widget.TextView locationView;
    @NonNull
    public final android.widget.TextView viewsView;
    @NonNull
    public final android.widget.LinearLayout artistLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView creatorImageView;
    @NonNull
    public final android.widget.TextView creatorView;
    @NonNull
    public final android.widget.TextView creatorVideosView;
    @NonNull
    public final android.widget.LinearLayout commentsLayout;
    @NonNull
    public final android.widget.TextView commentsCountView;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public VideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gemius.sdk.adocean.BillboardAd) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Removes the tags that mapBindings used to put each view into the array.
        this.leaveCommentsLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.userImageView = (de.hdodenhof.circleimageview.CircleImageView) bindings[11];
        this.userImageView.setTag(null);
        this.locationView = (android.widget.TextView) bindings[2];
        this.locationView.setTag(null);
        this.viewsView = (android.widget.TextView) bindings[3];
        this.viewsView.setTag(null);
        this.artistLayout = (android.widget.LinearLayout) bindings[4];
        this.artistLayout.setTag(null);
        this.creatorImageView = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.creatorImageView.setTag(null);
        this.creatorView = (android.widget.TextView) bindings[6];
        this.creatorView.setTag(null);
        this.creatorVideosView = (android.widget.TextView) bindings[7];
        this.creatorVideosView.setTag(null);
        this.commentsLayout = (android.widget.LinearLayout) bindings[8];
        this.commentsLayout.setTag(null);
        this.commentsCountView = (android.widget.TextView) bindings[9];
        this.commentsCountView.setTag(null);
        setRootTag(root);
        // Each listener carries a source id (3, 1, 2) that _internalCallbackOnClick switches on.
        // They are attached to views only in executeBindings.
        mCallback3 = new cubes.youbox.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cubes.youbox.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field and callback is assigned, because the first
        // executeBindings it schedules uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is the single bit 0x8, and every mask in executeBindings
                // includes it. It therefore refreshes the user image (0x9), the video fields (0xc)
                // and the click listeners (0x8).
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
    public void setListener(@Nullable cubes.youbox.ui.common.UserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in none of the executeBindings masks. The rebind leaves views as they
            // are, and the listener is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cubes.youbox.data.response.Video Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc, so only the video-driven views are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cubes.youbox.data.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9, so a new user reloads just the user image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Copying and clearing in one locked step keeps a setter that runs meanwhile from
            // having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewsString = null;
        java.lang.String creatorVideosString = null;
        boolean locationVisible = false;
        java.lang.String dataLocation = null;
        java.lang.String dataTitle = null;
        cubes.youbox.data.model.User user = mUser;
        int dataViews = 0;
        java.lang.String dataCreatorImage = null;
        java.lang.String userImage = null;
        java.lang.String dataCreatorNumOfVideos = null;
        java.lang.String dataCreator = null;
        boolean dataIsLocationEmpty = false;
        java.lang.String dataNumber_of_comments = null;
        cubes.youbox.data.response.Video data = mData;

        // Example: setUser alone leaves the flags at 0x1. 0x1 & 0x9 is nonzero and 0x1 & 0xc is
        // zero, so only the user image is reloaded.
        if ((dirtyFlags & 0x9L) != 0) {
            // read user != null ? user.image : null
            userImage = ((user) != (null)) ? user.getImage() : null;
        }
        // With data null the strings stay null, the views count is 0 and isLocationEmpty stays
        // false. locationVisible is then true, and the views line is formatted from
        // R.string.num_of_views with 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.creatorImage
                    dataCreatorImage = data.getCreatorImage();
                    // read data.number_of_comments
                    dataNumber_of_comments = data.getNumber_of_comments();
                    // read data.isLocationEmpty
                    dataIsLocationEmpty = data.isLocationEmpty();
                    // read data.creator
                    dataCreator = data.getCreator();
                    // read data.getCreatorNumOfVideos()
                    dataCreatorNumOfVideos = data.getCreatorNumOfVideos();
                    // read data.location
                    dataLocation = data.getLocation();
                    // read data.views
                    dataViews = data.getViews();
                }
                // read !data.isLocationEmpty
                locationVisible = !dataIsLocationEmpty;
                // read @string/num_of_videos with data.getCreatorNumOfVideos()
                creatorVideosString = this.creatorVideosView.getResources().getString(R.string.num_of_videos, dataCreatorNumOfVideos);
                // read @string/num_of_views with data.views
                viewsString = this.viewsView.getResources().getString(R.string.num_of_views, Integer.valueOf(dataViews));
        }
        // Click listeners are attached once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.leaveCommentsLayout.setOnClickListener(mCallback3);
            this.artistLayout.setOnClickListener(mCallback1);
            this.commentsLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, dataLocation);
            // locationVisible is the negation of isLocationEmpty and is applied right after the
            // location text is set.
            app.base.BindingAdapters.setVisibilityInvisibleUnless(this.locationView, locationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsView, viewsString);
            // The creator image string goes to app.base.BindingAdapters.loadImage even when it is
            // null.
            app.base.BindingAdapters.loadImage(this.creatorImageView, dataCreatorImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorView, dataCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorVideosView, creatorVideosString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsCountView, dataNumber_of_comments);
        }
        // Kept apart from the video block so that a new user does not rebind the video fields, and
        // a new video does not reload the user image.
        if ((dirtyFlags & 0x9L) != 0) {
            app.base.BindingAdapters.loadImage(this.userImageView, userImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which callback fired: 1 is the artist layout, 2 the comments layout and 3
        // the leave-comments layout.
        switch(sourceId) {
            case 1: {
                cubes.youbox.ui.common.UserActionListener listener = this.mListener;
                cubes.youbox.data.response.Video data = this.mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // (listener != null) && (data != null)
                boolean allJavaLangObjectNotNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // The artist click needs both a listener and a video because it passes
                // data.getArtistId(); the other two cases need only the listener.
                allJavaLangObjectNotNull = (listenerJavaLangObjectNull) && (dataJavaLangObjectNull);
                if (allJavaLangObjectNotNull) {
                    listener.onArtistClick(data.getArtistId());
                }
                break;
            }
            case 2: {
                cubes.youbox.ui.common.UserActionListener listener = this.mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCommentsClick();
                }
                break;
            }
            case 3: {
                cubes.youbox.ui.common.UserActionListener listener = this.mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLeaveCommentsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
