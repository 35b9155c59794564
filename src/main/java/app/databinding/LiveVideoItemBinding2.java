/*
 * Binds one live video list item from a Live object: the thumbnail, the location, artist name,
 * time and a formatted viewer count. The time and location text colors depend on the upcoming
 * flag. Setters record a dirty bit and request a rebind, and executeBindings takes and clears the
 * bits under a lock before writing to the views. A click on the clickable frame forwards the Live
 * current at click time to the listener's onLiveVideoClick. Bits: 0x1 listener, 0x2 data, 0x4 full
 * invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BindingAdapters;
import cubes.youbox.R;

public class LiveVideoItemBinding2 extends LiveItemBinding4 implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    public final android.widget.FrameLayout leftFrame;
    public final android.widget.FrameLayout clickableFrame;
    // listeners
    public final View.OnClickListener clickCallback;

    public LiveVideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The seven mapped slots are the left frame at 0, the clickable frame at 1, the thumbnail
        // at 2, and the four superclass TextViews at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public LiveVideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.thumbnail.setTag(null);
        this.statusText.setTag(null);
        this.leftFrame = (android.widget.FrameLayout) bindings[0];
        this.leftFrame.setTag(null);
        this.clickableFrame = (android.widget.FrameLayout) bindings[1];
        this.clickableFrame.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.viewsText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        // After this only bit 0x4 is set, and it lies in both masks, so the first pass fills all
        // views and wires the click listener without waiting for setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No view depends on bit 0x1, so nothing visible changes; clicks pick up the new
            // listener because mListener is read when the click occurs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(cubes.youbox.data.response.Live data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so the next pass refreshes the image, texts and
            // colors.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cubes.youbox.ui.common.UserActionListener listener = this.mListener;
        // live
        cubes.youbox.data.response.Live live = this.mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // mData is passed as it is at click time, null included.
            listener.onLiveVideoClick(live);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step keeps a bit set concurrently by a
            // setter for the following pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // live.image
        java.lang.String liveImage = null;
        int javaLangStringTextViewAndroidColorColorAccentLiveUpcoming = 0;
        // live.upcoming
        boolean liveUpcoming = false;
        // live.time
        java.lang.String liveTime = null;
        // live.watching
        int liveWatching = 0;
        // live.artist_name
        java.lang.String liveArtistName = null;
        int viewTextViewAndroidTextColorAndroidColorColorAccentLiveUpcoming = 0;
        // live.location
        java.lang.String liveLocation = null;
        // live
        cubes.youbox.data.response.Live live = this.mData;
        java.lang.String viewersTextAndroidStringNumOfViewersLiveWatchingJavaLangObjectsviewersText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // If no Live is set, every local keeps its default (null text, not upcoming, 0
                // watchers), giving empty texts, accent colors and a zero viewer count.
                if (live != null) {
                    // read live.image
                    liveImage = live.getImage();
                    // read live.upcoming
                    liveUpcoming = live.getUpcoming();
                    // read live.time
                    liveTime = live.getTime();
                    // read live.watching
                    liveWatching = live.getWatching();
                    // read live.artist_name
                    liveArtistName = live.getArtistName();
                    // read live.location
                    liveLocation = live.getLocation();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(liveUpcoming) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read live.upcoming ? @color/white : @color/colorAccent
                javaLangStringTextViewAndroidColorColorAccentLiveUpcoming = liveUpcoming ? getColorFromResource(dateText, R.color.white) : getColorFromResource(dateText, R.color.colorAccent);
                // read live.upcoming ? @color/white : @color/colorAccent
                viewTextViewAndroidTextColorAndroidColorColorAccentLiveUpcoming = liveUpcoming ? getColorFromResource(statusText, R.color.white) : getColorFromResource(statusText, R.color.colorAccent);

                    // The watcher count is formatted into R.string.num_of_viewers; for example, 35
                    // yields that string with 35 substituted.
                    viewersTextAndroidStringNumOfViewersLiveWatchingJavaLangObjectsviewersText = viewsText.getResources().getString(R.string.num_of_viewers, liveWatching);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // loadImage is called on each data or full pass, receiving null when no Live is set.
            BindingAdapters.loadImage(this.thumbnail, liveImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, liveLocation);
            this.statusText.setTextColor(viewTextViewAndroidTextColorAndroidColorColorAccentLiveUpcoming);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, liveArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, liveTime);
            this.dateText.setTextColor(javaLangStringTextViewAndroidColorColorAccentLiveUpcoming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsText, viewersTextAndroidStringNumOfViewersLiveWatchingJavaLangObjectsviewersText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Wired only when bit 0x4 is present, so it is not reattached on later setter calls.
            this.clickableFrame.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): live
        flag 2 (0x4L): null
      flag mapping end*/
}
