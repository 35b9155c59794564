/*
 * Fills one live-event row from a Live object and forwards taps on the row to a
 * UserActionListener. executeBindings reads the event's image, upcoming flag, watching count,
 * time, artist name and location in one pass. From these it derives a badge icon and a
 * viewer-count string, then writes all row views whenever the live bit or the everything bit is
 * dirty. No observables are registered, so the row changes only when it is rebound. The click
 * listener reads live and listener when the tap happens.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import cubes.youbox.R;
import cubes.youbox.data.response.Live;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class LiveItemBinding3 extends LiveItemBinding2 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * card and locationIcon have no binding tags and take slots 8 and 9 of the ten-slot array.
     * Slots 0 to 7 are tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.locationIcon, 9);
    }
    // dirty bits: 0x2 live, 0x4 everything
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnail;
    public final TextView labelText;
    // listeners
    public final View.OnClickListener clickListener;

    public LiveItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LiveItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.viewerCountText.setTag(null);
        this.dateText.setTag(null);
        this.badgeView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, because the local field count passed up is 0, so no observable
        // change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String liveGetArtistName = null;
        String liveGetTime = null;
        Drawable iconImageDrawable = null;
        Live live = this.live;
        String liveGetLocation = null;
        String viewersTextNumOfViewers = null;
        boolean liveUpcomingInvisibleViewersText = false;
        String liveGetImage = null;
        boolean liveUpcoming = false;
        int liveWatching = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null live skips every getter, leaving the strings null, upcoming false and
                // watching 0. The row then shows the time icon and a viewer string built from 0.
                if (live != null) {
                    // read live.image
                    liveGetImage = live.getImage();
                    // read live.upcoming
                    liveUpcoming = live.getUpcoming();
                    // read live.watching
                    liveWatching = live.getWatching();
                    // read live.time
                    liveGetTime = live.getTime();
                    // read live.artistName
                    liveGetArtistName = live.getArtistName();
                    // read live.location
                    liveGetLocation = live.getLocation();
                }

                if((dirtyFlags & 0x6L) != 0) {
                        if(liveUpcoming) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                // The negated flag is what setVisibilityInvisibleUnless receives for statusText,
                // so that view's visibility tracks events that are not upcoming.
                liveUpcomingInvisibleViewersText = !liveUpcoming;
                if(liveUpcoming) {
                        // Upcoming events get the date icon and all others the time icon, each
                        // resolved through AppCompatResources against the badge view's context.
                        iconImageDrawable = AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.ic_date);
                }
                else {
                        iconImageDrawable = AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.ic_time);
                }
                // watching fills the num_of_viewers format argument. For example, a watching count
                // of 42 is formatted into that string resource using statusText's resources.
                viewersTextNumOfViewers = statusText.getResources().getString(R.string.num_of_viewers, liveWatching);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleText receives the location, viewerCountText the artist name and dateText the
            // time. labelText gets the whole Live object for BindingAdapters.setLabelText to read.
            TextViewBindingAdapter.setText(this.titleText, liveGetLocation);
            BindingAdapters.loadImage(this.thumbnail, liveGetImage);
            BindingAdapters.setLabelText(this.labelText, live);
            TextViewBindingAdapter.setText(this.viewerCountText, liveGetArtistName);
            TextViewBindingAdapter.setText(this.dateText, liveGetTime);
            ImageViewBindingAdapter.setImageDrawable(this.badgeView, iconImageDrawable);
            TextViewBindingAdapter.setText(this.statusText, viewersTextNumOfViewers);
            BindingAdapters.setVisibilityInvisibleUnless(this.statusText, liveUpcomingInvisibleViewersText);
        }
        // Only the everything bit, set by invalidateAll in the constructor, attaches the row
        // click. The listener is therefore attached on the first bind and not again when live
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Reads listener and live at tap time, so a row rebound to another event reports that event.
     * With no listener the tap is dropped, while a null live is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        UserActionListener listener = this.listener;
        Live live = this.live;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onLiveVideoClick(live);
        }
    }
}
