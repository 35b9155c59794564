/*
 * Fills a live-stream row from a Live object: image, artist name, location, time and a formatted
 * viewer count. Time and location are white for an upcoming stream and colorAccent otherwise, and
 * mboundView5 is driven by the inverse of upcoming. executeBindings reads the live and listener
 * fields of LiveItemBaseBinding on each pass, and a click on the ConstraintLayout root calls
 * onLiveVideoClick with the current Live. Within this class only invalidateAll raises a bit (0x4);
 * the data block runs on mask 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.base.BindingAdapters;

import cubes.youbox.generated.callback.OnClickListener;

public class LiveVideoItemBinding extends LiveItemBaseBinding implements OnClickListener.Listener {

    public static final IncludedLayouts includes = null;
    /**
     * With a null map, every one of the seven views is a bound view reached through its layout
     * tag, so slots 0 to 6 are all filled by mapBindings.
     */
    public static final SparseIntArray viewIdMap = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.LinearLayout mboundView5;
    public final android.view.View.OnClickListener mCallback1;

    public LiveVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public LiveVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        // Clearing the tags after the views are captured removes the lookup tags that mapBindings
        // relied on.
        this.imageView.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.artistNameText.setTag(null);
        this.timeText.setTag(null);
        this.viewersText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass: it satisfies the data mask 0x6 and the
                // click-listener mask 0x4.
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
        java.lang.String liveArtistName = null;
        boolean liveUpcoming = false;
        int liveWatching = 0;
        java.lang.String liveLocation = null;
        int liveUpcomingTimeTextColor = 0;
        int liveUpcomingLocationTextColor = 0;
        cubes.youbox.data.response.Live live = this.live;
        java.lang.String liveImage = null;
        java.lang.String liveWatchingNumOfViewers = null;
        java.lang.String liveTime = null;
        boolean liveUpcomingBoolean2 = false;
        // With live null every local keeps its default: strings null, upcoming false, watching 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (live != null) {
                    // read live.artistName
                    liveArtistName = live.getArtistName();
                    // read live.upcoming
                    liveUpcoming = live.getUpcoming();
                    // read live.watching
                    liveWatching = live.getWatching();
                    // read live.location
                    liveLocation = live.getLocation();
                    // read live.image
                    liveImage = live.getImage();
                    // read live.time
                    liveTime = live.getTime();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(liveUpcoming) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !live.upcoming
                liveUpcomingBoolean2 = !liveUpcoming;
                // read live.upcoming ? @color/white : @color/colorAccent
                liveUpcomingTimeTextColor = ((liveUpcoming) ? (androidx.databinding.ViewDataBinding.getColorFromResource(timeText, cubes.youbox.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(timeText, cubes.youbox.R.color.colorAccent)));
                // read live.upcoming ? @color/white : @color/colorAccent
                liveUpcomingLocationTextColor = ((liveUpcoming) ? (androidx.databinding.ViewDataBinding.getColorFromResource(locationText, cubes.youbox.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(locationText, cubes.youbox.R.color.colorAccent)));
            // read @string/num_of_viewers
            liveWatchingNumOfViewers = viewersText.getResources().getString(cubes.youbox.R.string.num_of_viewers, liveWatching);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // BindingAdapters.loadImage receives the image string as read from live, which is null
            // when live is null.
            BindingAdapters.loadImage(this.imageView, liveImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, liveLocation);
            this.locationText.setTextColor(liveUpcomingLocationTextColor);
            BindingAdapters.setVisibilityGoneUnless(this.mboundView5, liveUpcomingBoolean2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistNameText, liveArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, liveTime);
            this.timeText.setTextColor(liveUpcomingTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewersText, liveWatchingNumOfViewers);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full pass; the callback reads this.live and this.listener at
            // click time, so later changes need no reattachment.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        cubes.youbox.ui.common.UserActionListener listener = this.listener;
        // live
        cubes.youbox.data.response.Live live = this.live;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Without a listener a click does nothing; with one, a null live is passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onLiveVideoClick(live);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
