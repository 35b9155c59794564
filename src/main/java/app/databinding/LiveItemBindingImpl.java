/*
 * Binds one live-event row to a Live item and a UserActionListener. The thumbnail loads from the
 * item's image and four text views show the item's strings; tapping the play frame reports the
 * item to the listener. setData and setListener store their value, set dirty bits 2 and 1 and
 * request a rebind, and bit 4 is a full invalidation. No observable fields are watched, so the row
 * changes only when setData is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import cubes.youbox.data.response.Live;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class LiveItemBindingImpl extends LiveItemBinding5 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    // views
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final FrameLayout playFrame;
    @NonNull
    public final android.view.View.OnClickListener itemClickListener;


    public LiveItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts take slots 2 to 6, while slots 0 and 1 become the two
        // frames assigned below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );

        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.containerFrame = (FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.playFrame = (FrameLayout) bindings[1];
        this.playFrame.setTag(null);
        this.descriptionView.setTag(null);
        this.statusView.setTag(null);
        this.viewersView.setTag(null);

        setRootTag(root);

        itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observable fields registered there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setListener(@Nullable UserActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // No block in executeBindings tests bit 1. The click callback reads mListener when the
            // tap happens, so a new listener needs no view update.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Live live) {
        this.mData = live;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Live live = this.mData;
        java.lang.String liveImage = null;
        java.lang.String liveLocation = null;
        java.lang.String liveTime = null;
        java.lang.String liveArtistName = null;
        java.lang.String liveStartDayTime = null;

        // Mask 6 covers a new item or a full invalidation. Example: setData(null) sets bit 2, all
        // five strings stay null, each text view is set to null text and loadImage receives null.
        if ((dirtyFlags & 6) != 0) {



                if (live != null) {
                    // read live.image
                    liveImage = live.getImage();
                    // read live.time
                    liveTime = live.getTime();
                    // read live.startDayTime
                    liveStartDayTime = live.getStartDayTime();
                    // read live.artistName
                    liveArtistName = live.getArtistName();
                    // read live.location
                    liveLocation = live.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {

            BindingAdapters.loadImage(this.thumbnailView, liveImage);
            // Pairing as coded: titleView shows the location, descriptionView the artist name,
            // statusView the time and viewersView the start day-time.
            TextViewBindingAdapter.setText(this.titleView, liveLocation);
            TextViewBindingAdapter.setText(this.descriptionView, liveArtistName);
            TextViewBindingAdapter.setText(this.statusView, liveTime);
            TextViewBindingAdapter.setText(this.viewersView, liveStartDayTime);
        }
        // The click listener is attached only on full invalidation; it never needs replacing,
        // because it reads the current item and listener at click time.
        if ((dirtyFlags & 4) != 0) {

            this.playFrame.setOnClickListener(this.itemClickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final UserActionListener listener = this.mListener;
        // data
        final Live live = this.mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // Passes whatever mData holds when the tap happens, which is null if no data was set.
            listener.onLiveVideoClick(live);
        }
    }
}
