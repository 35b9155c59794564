/*
 * Binds one video card: the thumbnail, title and creator come from the item's data, and a favorite
 * icon and shadow view follow the item's observable favorite flag. Two click callbacks report card
 * taps and favorite-icon taps to a user action listener, together with the item's video data. The
 * favorite ObservableBoolean is registered as local field 0, so toggling it marks bit 0x1 and
 * triggers a rebind without replacing the item. executeBindings clears the bits under the lock. It
 * then refreshes the favorite visuals on mask 0xb, the texts and image on mask 0xa, and attaches
 * both click callbacks on 0x8.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.youbox.BR;
import cubes.youbox.R;

public class VideoCardBinding3 extends VideoCategoryItemBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card has no binding tag, so it is found by id and placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public VideoCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root (0), thumbnail (1), shadow (2), favorite icon (3), title (4), creator (5)
        // and card (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VideoCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves one observable slot, which later holds
        // videoUI.obsFavorite.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.shadowView.setTag(null);
        this.thumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.creatorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        // Both callbacks route to _internalCallbackOnClick; ids 1 and 2 select the branch.
        mCallback6 = new cubes.youbox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask, so a full invalidation redraws the card and
                // attaches both callbacks.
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
            // 0x4 is in none of the masks in executeBindings, so a new listener needs no redraw;
            // it is read when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVideoUI(@Nullable app.video.list.VideoItem VideoUI) {
        this.mVideoModel = VideoUI;
        synchronized(this) {
            // 0x2 falls inside both 0xb and 0xa, so a new item refreshes its favorite state, image
            // and texts.
            mDirtyFlags |= 0x2L;
        }
        // 11 is the property id this binding reports for the video item; the listener uses 6.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoUIObsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVideoUIObsFavorite(androidx.databinding.ObservableBoolean VideoUIObsFavorite, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a favorite toggle marks 0x1 and returns
        // true, which makes the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoUICreator = null;
        java.lang.String videoUITitle = null;
        app.video.list.VideoItem videoUI = this.mVideoModel;
        int videoUIObsFavoriteViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable videoUIObsFavoriteFavoriteOnFavoriteOff = null;
        boolean videoUIObsFavorite = false;
        java.lang.String videoUIImage = null;
        androidx.databinding.ObservableBoolean videoUIObsFavorite1 = null;

        // Example: a favorite toggle alone leaves bits 0x1, which match 0xb but not 0xa, so only
        // the icon and shadow change and the thumbnail is not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {



                if (videoUI != null) {
                    // read videoUI.obsFavorite
                    videoUIObsFavorite1 = videoUI.getObsFavorite();
                }
                // Re-registering on every pass moves observation to the current item's flag. A
                // null flag drops observation, so the card no longer follows the old item's flag.
                updateRegistration(0, videoUIObsFavorite1);


                // If the item or its flag is null, the flag stays false, so the card shows
                // ic_favorite_off and an INVISIBLE shadow. INVISIBLE still keeps the shadow's
                // space in the layout.
                if (videoUIObsFavorite1 != null) {
                    // read videoUI.obsFavorite.get()
                    videoUIObsFavorite = videoUIObsFavorite1.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(videoUIObsFavorite) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read videoUI.obsFavorite.get() ? @drawable/ic_favorite : @drawable/ic_favorite_off
                videoUIObsFavoriteFavoriteOnFavoriteOff = (videoUIObsFavorite) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_favorite) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_favorite_off);
                // read videoUI.obsFavorite.get() ? View.VISIBLE : View.INVISIBLE
                videoUIObsFavoriteViewVISIBLEViewINVISIBLE = ((videoUIObsFavorite) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0xa is the item bit plus full invalidation; favorite toggles alone never reach this
        // block.
        if ((dirtyFlags & 0xaL) != 0) {



                if (videoUI != null) {
                    // read videoUI.data
                    cubes.youbox.data.response.Video videoUIData = videoUI.getData();


                    // A null item or null data leaves image, creator and title null, and those
                    // nulls are written to the views.
                    if (videoUIData != null) {
                        // read videoUI.data.image
                        videoUIImage = videoUIData.getImage();
                        // read videoUI.data.creator
                        videoUICreator = videoUIData.getCreator();
                        // read videoUI.data.title
                        videoUITitle = videoUIData.getTitle();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Root taps go to callback 1 and favorite-icon taps go to callback 2.
            this.mboundView0.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When favorite is true, the shadow is VISIBLE and the icon is ic_favorite.
            this.shadowView.setVisibility(videoUIObsFavoriteViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, videoUIObsFavoriteFavoriteOnFavoriteOff);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.base.BindingAdapters.loadImage(this.thumbnail, videoUIImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoUITitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorText, videoUICreator);
        }
    }
// callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the card root and source 2 is the favorite icon, matching the ids given when
        // the callbacks were created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                cubes.youbox.ui.common.UserActionListener listener = mListener;
                // videoUI
                app.video.list.VideoItem videoUI = this.mVideoModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && videoUI != null
                boolean listenerJavaLangObjectNullVideoUIJavaLangObjectNull = false;
                // videoUI != null
                boolean videoUIJavaLangObjectNull = false;
                // videoUI.data
                cubes.youbox.data.response.Video videoUIData = null;



                listenerJavaLangObjectNull = (listener) != (null);
                videoUIJavaLangObjectNull = (videoUI) != (null);
                listenerJavaLangObjectNullVideoUIJavaLangObjectNull = (listenerJavaLangObjectNull) && (videoUIJavaLangObjectNull);
                // Both the listener and the item must be non-null; the item's data may still be
                // null and is passed on as is.
                if (listenerJavaLangObjectNullVideoUIJavaLangObjectNull) {

                    videoUIData = videoUI.getData();

                    listener.onVideoClick(videoUIData);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // videoUI
                app.video.list.VideoItem videoUI = this.mVideoModel;
                // listener
                cubes.youbox.ui.common.UserActionListener listener = mListener;
                // videoUI != null
                boolean videoUIJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && videoUI != null
                boolean listenerJavaLangObjectNullVideoUIJavaLangObjectNull = false;
                // videoUI.data
                cubes.youbox.data.response.Video videoUIData = null;



                listenerJavaLangObjectNull = (listener) != (null);
                videoUIJavaLangObjectNull = (videoUI) != (null);
                listenerJavaLangObjectNullVideoUIJavaLangObjectNull = (listenerJavaLangObjectNull) && (videoUIJavaLangObjectNull);
                if (listenerJavaLangObjectNullVideoUIJavaLangObjectNull) {

                    videoUIData = videoUI.getData();

                    // Same checks as the card tap, but the data goes to the favorite handler.
                    listener.onFavoriteVideoClick(videoUIData);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoUI.obsFavorite
        flag 1 (0x2L): videoUI
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): videoUI.obsFavorite.get() ? @drawable/ic_favorite : @drawable/ic_favorite_off
        flag 5 (0x20L): videoUI.obsFavorite.get() ? @drawable/ic_favorite : @drawable/ic_favorite_off
        flag 6 (0x40L): videoUI.obsFavorite.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): videoUI.obsFavorite.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
