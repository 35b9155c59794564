/*
 * Binds one artist card: the artist's image, nickname and video count, a favorite icon, and a
 * divider shown only while the artist is a favorite. Setters and change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings takes those bits and
 * refreshes only the views that depend on them. Clicks on the card and on the icon come back
 * through _internalCallbackOnClick, which hands the artist's data to the current
 * UserActionListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import app.artists.favorite.ArtistItem;
import cubes.youbox.R;
import cubes.youbox.data.response.Artist;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class ArtistCardBinding extends ArtistCategoryItemBinding implements OnClickListener.Listener {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array; only the
     * card needs one, in slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card, 6);
    }
    public final ConstraintLayout rootLayout;
    public final ImageView favoriteIcon;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Change bits: 0x1 means obsFavorite changed, 0x2 the artist was set, 0x4 the listener was
     * set, and 0x8 a full invalidation. Starting at -1 marks everything dirty before the
     * constructor narrows it through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ArtistCardBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree and fills a 7-slot array: slot 0 is the root, slots
        // 1 to 5 are the tagged views, and slot 6 is the card.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    public ArtistCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The count 1 reserves one observable slot, which executeBindings uses for obsFavorite as
        // local field 0.
        super(component, view, 1
                , (CardView) bindings[6]
                , (View) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Clears the tag on each bound view once it has been found, so the tag value no longer
        // sits on the view.
        this.divider.setTag(null);
        this.artistImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteIcon = (ImageView) bindings[3];
        this.favoriteIcon.setTag(null);
        this.nameText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(view);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on. Id 1
        // is attached to the root layout and id 2 to the favorite icon.
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full bind, because nothing is drawn until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock. A change that arrives while this
        // pass runs then sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int oldArtistObsFavoriteViewVISIBLEViewINVISIBLE = 0;
        String artistNickname = null;
        Drawable artistObsFavoriteAndroidDrawableIcFavoriteAndroidDrawableIcFavoriteOff = null;
        Object artistNumberOfVideos = null;
        String ccNumOfVideos = null;
        ArtistItem artist = this.mArtist;
        boolean artistObsFavoriteGetValue = false;
        String artistImage = null;
        Artist artistData = null;
        ObservableBoolean artistObsFavorite = null;

        // The mask 0xb covers the favorite, the artist and full invalidation. For example, when
        // only obsFavorite toggles (0x1), this block runs, the 0xa block inside it is skipped, and
        // the image, name and count stay as they were.
        if ((dirtyFlags & 0xbL) != 0) {


                if (artist != null) {
                    // read artistUI.obsFavorite
                    artistObsFavorite = artist.getObsFavorite();
                }
                // Moves the listener to the current artist's ObservableBoolean, or drops it when
                // that is null. A later toggle then reaches onFieldChange with local id 0.
                updateRegistration(0, artistObsFavorite);


                if (artistObsFavorite != null) {
                    // read artistUI.obsFavorite.get()
                    artistObsFavoriteGetValue = artistObsFavorite.get();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (artistObsFavoriteGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (artistObsFavoriteGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read artistUI.obsFavorite.get() ? View.VISIBLE : View.INVISIBLE
                oldArtistObsFavoriteViewVISIBLEViewINVISIBLE = ((artistObsFavoriteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read artistUI.obsFavorite.get() ? @drawable/ic_favorite : @drawable/ic_favorite_off
                artistObsFavoriteAndroidDrawableIcFavoriteAndroidDrawableIcFavoriteOff = ((artistObsFavoriteGetValue) ? (AppCompatResources.getDrawable(favoriteIcon.getContext(), R.drawable.ic_favorite)) : (AppCompatResources.getDrawable(favoriteIcon.getContext(), R.drawable.ic_favorite_off)));


                // Text and image depend only on the artist object (0x2) or a full invalidation
                // (0x8), not on the favorite flag.
                if ((dirtyFlags & 0xaL) != 0) {


                        if (artist != null) {
                            // read artistUI.data
                            artistData = artist.getData();
                        }


                        // When the data or the artist is null, all three values stay null. The
                        // video-count format string is then filled with a null argument.
                        if (artistData != null) {
                            // read artistUI.data.image
                            artistImage = artistData.getImage();
                            // read artistUI.data.nickname
                            artistNickname = artistData.getNickname();
                            // read artistUI.data.number_of_videos
                            artistNumberOfVideos = artistData.getNumber_of_videos();
                        }


                        // read @string/num_of_videos
                        ccNumOfVideos = categoryText.getResources().getString(R.string.num_of_videos, artistNumberOfVideos);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // INVISIBLE rather than GONE keeps the divider's space in the layout, so the card does
            // not shift when the favorite state changes.
            this.divider.setVisibility(oldArtistObsFavoriteViewVISIBLEViewINVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, artistObsFavoriteAndroidDrawableIcFavoriteAndroidDrawableIcFavoriteOff);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadImage(this.artistImage, artistImage);
            TextViewBindingAdapter.setText(this.nameText, artistNickname);
            TextViewBindingAdapter.setText(this.categoryText, ccNumOfVideos);
        }
        // Listeners are attached only on a full invalidation. They read mArtist and mListener when
        // clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.favoriteIcon.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x8 bit is set, but every mask tested in executeBindings includes 0x8, so
            // every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the obsFavorite registration. Any other id is not observed here
                // and reports no change.
                return onChangeFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFavorite(ObservableBoolean Favorite, int fieldId) {
        // Only field id 0, a change to the whole observable, marks the favorite dirty and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setArtistUI(@Nullable ArtistItem ArtistUI) {
        this.mArtist = ArtistUI;
        synchronized (this) {
            // 0x2 falls inside both the 0xb and 0xa masks. A new artist therefore refreshes
            // everything except the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable UserActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x4 is in none of the masks that executeBindings tests. The listener takes effect
            // because the click handlers read mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // artistUI != null
        boolean artistJavaLangObjectNull = false;
        // artistUI
        ArtistItem artist = this.mArtist;
        // artist != null
        boolean artistJavaLangObjectNull_1 = false;
        // artist.data
        Artist artistData = null;
        // artist
        ArtistItem artist_1 = this.mArtist;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        UserActionListener listener = this.mListener;



        // For either source, nothing happens unless both the artist and the listener are set. The
        // data passed on can still be null if getData returns null.
        switch(sourceId) {
            case 1: {
                // artistUI != null
                artistJavaLangObjectNull = (artist) != (null);
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // artistUI != null  &&  listener != null
                if (artistJavaLangObjectNull &&  listenerJavaLangObjectNull) {



                    // artist != null
                    artistJavaLangObjectNull_1 = (artist_1) != (null);
                    // artist != null
                    if (artistJavaLangObjectNull_1) {


                        // artist.data
                        artistData = artist_1.getData();


                        // Case 1 is a click on the root layout.
                        listener.onArtistClick(artistData);
                    }
                }
                break;
            }
            case 2: {
                // artistUI != null
                artistJavaLangObjectNull = (artist) != (null);
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // artistUI != null  &&  listener != null
                if (artistJavaLangObjectNull &&  listenerJavaLangObjectNull) {



                    // artist != null
                    artistJavaLangObjectNull_1 = (artist_1) != (null);
                    // artist != null
                    if (artistJavaLangObjectNull_1) {


                        // artist.data
                        artistData = artist_1.getData();


                        // Case 2 is a click on the favorite icon.
                        listener.onFavoriteArtistClick(artistData);
                    }
                }
                break;
            }
            default: {
            }
        }
    }

}
