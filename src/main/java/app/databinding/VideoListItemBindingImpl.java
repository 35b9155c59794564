/*
 * Binds one VideoItem into a list row: five values from the item's data fill two text rows, a
 * thumbnail and a view-count label, and a tap on the inner ConstraintLayout is reported to a
 * UserActionListener. The two setters store their argument, mark a dirty bit and request a rebind.
 * executeBindings consumes the bits under the object lock before deciding which views to refresh.
 * Because no observables are registered, contents change only through the setters or
 * invalidateAll, and the click handler reads the current listener and item when the tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import app.video.list.VideoItem;
import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class VideoListItemBindingImpl extends VideoItemBinding3 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 of the eight mapBindings slots is filled by finding R.id.card by id rather than
        // by binding tag.
        sViewsWithIds.put(R.id.card, 7);
    }
    // views
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final ImageView thumbnail;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public VideoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VideoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes five views from slots 3 to 7, among them the CardView from slot 7;
        // this class keeps slots 0 to 2 itself and declares zero observable slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing tags happens only after mapping is complete, for both the inherited text views
        // and this class's own views.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.cardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.cardContainer.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x4, the bit that both the 0x5 data
                // mask and the 0x4 listener mask test, so one pass redraws everything.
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
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so setting only the listener makes the pass
            // a no-op for views; the callback picks up the new listener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVideoUI(@Nullable VideoItem VideoUI) {
        this.videoUI = VideoUI;
        synchronized(this) {
            // Marks the item bit, so the next pass re-reads location, image, title, creator and
            // views from the data.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoUIDataLocationEmpty = false;
        int videoUILocationVisibility = 0;
        java.lang.String videoUITitle = null;
        int videoUIDataViews = 0;
        java.lang.String videoUICreator = null;
        VideoItem videoUI = this.videoUI;
        java.lang.String videoUILocation = null;
        java.lang.String videoUIImage = null;
        java.lang.String locationTextAndroidStringNumOfViewsVideoUIData = null;

        // When videoUI or its data is null nothing is read: text views get null, views stays 0,
        // locationEmpty stays false and the subtitle remains VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (videoUI != null) {
                    // read videoUI.data
                    cubes.youbox.data.response.Video videoUIData = videoUI.getData();


                    if (videoUIData != null) {
                        // read videoUI.data.location
                        videoUILocation = videoUIData.getLocation();
                        // read videoUI.data.locationEmpty
                        videoUIDataLocationEmpty = videoUIData.isLocationEmpty();
                        // read videoUI.data.image
                        videoUIImage = videoUIData.getImage();
                        // read videoUI.data.title
                        videoUITitle = videoUIData.getTitle();
                        // read videoUI.data.creator
                        videoUICreator = videoUIData.getCreator();
                        // read videoUI.data.views
                        videoUIDataViews = videoUIData.getViews();
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(videoUIDataLocationEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read videoUI.data.locationEmpty ? View.INVISIBLE : View.VISIBLE
                videoUILocationVisibility = ((videoUIDataLocationEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read @string/num_of_views
                locationTextAndroidStringNumOfViewsVideoUIData = locationText.getResources().getString(R.string.num_of_views, videoUIDataViews);
        }
        // Example: location empty and 35 views yields an INVISIBLE subtitle, keeping its layout
        // space, and locationText holding num_of_views formatted with 35.
        if ((dirtyFlags & 0x5L) != 0) {

            // Mapping of values to views: creator into title, location into subtitle, the data
            // title into dateText, the formatted count into locationText, and the image string
            // into BindingAdapters.loadImage.
            TextViewBindingAdapter.setText(this.title, videoUICreator);
            TextViewBindingAdapter.setText(this.subtitle, videoUILocation);
            this.subtitle.setVisibility(videoUILocationVisibility);
            BindingAdapters.loadImage(this.thumbnail, videoUIImage);
            TextViewBindingAdapter.setText(this.dateText, videoUITitle);
            TextViewBindingAdapter.setText(this.locationText, locationTextAndroidStringNumOfViewsVideoUIData);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The tap target is cardContainer from slot 1; the CardView from slot 7 gets no
            // listener here.
            this.cardContainer.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        UserActionListener listener = this.listener;
        // videoUI
        VideoItem videoUI = this.videoUI;
        // A tap is ignored unless both the listener and the item are set; the listener receives
        // getData() of the item rather than the item.
        if (listener != null && videoUI != null) {

            listener.onVideoClick(videoUI.getData());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoUI
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): videoUI.data.locationEmpty ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): videoUI.data.locationEmpty ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
