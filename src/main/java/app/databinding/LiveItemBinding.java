/*
 * Binds a live-video row from a Live object. It loads the image and sets the artist name,
 * location, time and a formatted viewer count. Whether the video is upcoming decides the time and
 * location colors and whether the live badge is shown. The live and listener fields come from
 * LiveItemBaseBinding. executeBindings updates the content when bit 0x2 or 0x4 is set, and
 * attaches the row click listener only when 0x4 is set. A click reaches _internalCallbackOnClick
 * through the generated OnClickListener and is passed on to the listener's onLiveVideoClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import cubes.youbox.R;
import cubes.youbox.data.response.Live;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class LiveItemBinding extends LiveItemBaseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    public final ConstraintLayout rootLayout;
    public final LinearLayout liveBadge;
    // listeners
    public final View.OnClickListener clickListener;

    public LiveItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root constraint layout, 1 the image and 5 the live badge; the four
        // text views fill slots 2, 3, 4 and 6 in the order the base constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public LiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.imageView.setTag(null);
        this.locationText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.liveBadge = (LinearLayout) bindings[5];
        this.liveBadge.setTag(null);
        this.artistNameText.setTag(null);
        this.timeText.setTag(null);
        this.viewersText.setTag(null);
        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks tested in executeBindings (0x6 and 0x4), so the first
                // pass fills every view and attaches the click listener.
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
        // No observable fields are registered (the count is 0), so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewersNumStringResourcesGetStringViewersNumViewersNum = null;
        int viewerIdColorViewColorWhiteViewColorColorAccent = 0;
        String liveTime = null;
        boolean liveUpcoming = false;
        int locationIdColorLocationColorWhiteLocationColorColorAccent = 0;
        Live live = this.live;
        String liveLocation = null;
        boolean liveBadgeVisible = false;
        String liveImage = null;
        int liveWatching = 0;
        String liveArtistName = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null live keeps the defaults: upcoming is false, so the badge is shown, both
                // texts use the accent color, and the viewer count is formatted with 0.
                if (live != null) {
                    // read live.image
                    liveImage = live.getImage();
                    // read live.upcoming
                    liveUpcoming = live.getUpcoming();
                    // read live.time
                    liveTime = live.getTime();
                    // read live.watching
                    liveWatching = live.getWatching();
                    // read live.artistName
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

                    // the live badge is shown only for videos that are not upcoming
                    liveBadgeVisible = !liveUpcoming;
                    // Example: upcoming is true, so time and location are white and the badge is
                    // hidden; upcoming is false, so both use colorAccent and the badge shows. Each
                    // color is resolved from the resources of the view it colors.
                    viewerIdColorViewColorWhiteViewColorColorAccent = ((liveUpcoming) ? (ViewDataBinding.getColorFromResource(timeText, R.color.white)) : (ViewDataBinding.getColorFromResource(timeText, R.color.colorAccent)));
                    locationIdColorLocationColorWhiteLocationColorColorAccent = ((liveUpcoming) ? (ViewDataBinding.getColorFromResource(locationText, R.color.white)) : (ViewDataBinding.getColorFromResource(locationText, R.color.colorAccent)));
                    // watching is the format argument of num_of_viewers; with 120 watching, the
                    // string is formatted with 120.
                    viewersNumStringResourcesGetStringViewersNumViewersNum = viewersText.getResources().getString(R.string.num_of_viewers, liveWatching);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.imageView, liveImage);
            TextViewBindingAdapter.setText(this.locationText, liveLocation);
            this.locationText.setTextColor(locationIdColorLocationColorWhiteLocationColorColorAccent);
            BindingAdapters.setVisibilityGoneUnless(this.liveBadge, liveBadgeVisible);
            TextViewBindingAdapter.setText(this.artistNameText, liveArtistName);
            TextViewBindingAdapter.setText(this.timeText, liveTime);
            this.timeText.setTextColor(viewerIdColorViewColorWhiteViewColorColorAccent);
            TextViewBindingAdapter.setText(this.viewersText, viewersNumStringResourcesGetStringViewersNumViewersNum);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on a full invalidation and is never detached.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        UserActionListener listener = this.listener;
        Live live = this.live;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // Only the listener is null-checked; live is passed as it is, even when null.
        if (listenerJavaLangObjectNull) {
            listener.onLiveVideoClick(live);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
