/*
 * Binds the artist detail page to an ArtistViewModel. It shows a cover image and nickname from the
 * LiveData page data, a favorite icon, a progress bar while loading, and an icon visible only on a
 * load error. Four observables (loading, favorite, errorLoading, data) each have a change bit, and
 * setViewModel sets a bit that refreshes them all. executeBindings uses those bits to refresh only
 * the affected views. Clicks on the favorite icon and the error icon come back through
 * _internalCallbackOnClick and call the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.artist.ArtistPageData;
import app.artist.ArtistViewModel;
import cubes.youbox.R;
import cubes.youbox.data.response.Artist;
import cubes.youbox.generated.callback.OnClickListener;

public class ArtistDetailBinding extends MotionPageBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 14 hold views with ids but no binding expression; slots 0 to 5 are filled from
     * the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainContent, 6);
        sViewsWithIds.put(R.id.imageOverlay, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.genreContainer, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.toolbarShadow, 13);
        sViewsWithIds.put(R.id.play, 14);
    }
    public final FrameLayout rootLayout;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    /**
     * Change bits: 0x1 loading, 0x2 favorite, 0x4 errorLoading, 0x8 data, 0x10 a new view model,
     * and 0x20 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ArtistDetailBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    public ArtistDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The count 4 reserves observable slots 0 to 3, registered in executeBindings for loading,
        // favorite, errorLoading and data in that order. The view arguments follow the parent
        // constructor's order, not the slot order.
        super(component, view, 4
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[1]
                , (ImageFilterView) bindings[7]
                , (MotionLayout) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[14]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[12]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (View) bindings[8]
                , (View) bindings[13]
        );
        // Clears the tags that mapBindings used to locate these six views.
        this.logoView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(view);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Id 1 is attached to logoView and id 2 to closeIcon; _internalCallbackOnClick switches on
        // these ids.
        mCallback1 = new OnClickListener(this, 1);
        // Sets only the full-invalidation bit. Every mask below includes 0x20, so the first pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int oldDataLoadingVisibilityViewGONEViewVISIBLE = 0;
        String orgImg = null;
        String nickname = null;
        Drawable favoriteAndroidDrawableIcFavoriteAndroidDrawableIcFavoriteOff = null;
        int oldDataIsFavoriteViewFavoriteOffViewFavorite = 0;
        boolean dataLoadingGetValue = false;
        boolean dataErrorLoadingGetValue = false;
        ObservableBoolean dataLoading = null;
        boolean dataFavoriteGetValue = false;
        ArtistViewModel viewModel = this.viewModel;
        Artist dataDataArtist = null;
        int oldDataErrorLoadingViewGONEViewVISIBLE = 0;
        ObservableBoolean dataErrorLoading = null;
        LiveData<ArtistPageData> data = null;
        ObservableBoolean dataFavorite = null;
        ArtistPageData DataPageData = null;

        // 0x3f is the union of all six change bits. Each inner block then tests its own bit
        // together with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Worked case: a loading toggle sets 0x1 only. This block runs and the favorite,
                // error and data blocks are skipped, so only the progress bar's visibility
                // changes.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            dataLoading = viewModel.getLoading();
                        }
                        // Re-registering on each pass lets a new view model's observable replace
                        // the old one in slot 0. A null observable drops the registration.
                        updateRegistration(0, dataLoading);


                        if (dataLoading != null) {
                            // read viewModel.loading.get()
                            dataLoadingGetValue = dataLoading.get();
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (dataLoadingGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        oldDataLoadingVisibilityViewGONEViewVISIBLE = ((dataLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // A favorite change (0x2), a new view model (0x10) or a full invalidation (0x20)
                // brings this block in.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.favorite
                            dataFavorite = viewModel.isFavorite();
                        }
                        updateRegistration(1, dataFavorite);


                        if (dataFavorite != null) {
                            // read viewModel.favorite.get()
                            dataFavoriteGetValue = dataFavorite.get();
                        }
                        if ((dirtyFlags & 0x32L) != 0) {
                            if (dataFavoriteGetValue) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.favorite.get() ? @drawable/ic_favorite_new : @drawable/ic_favorite_new_off
                        oldDataIsFavoriteViewFavoriteOffViewFavorite = ((dataFavoriteGetValue) ? (R.drawable.ic_favorite_new): (R.drawable.ic_favorite_new_off));
                        // The drawable is chosen by resource id first and then loaded with
                        // logoView's context, so a false or missing favorite shows the off icon.
                        favoriteAndroidDrawableIcFavoriteAndroidDrawableIcFavoriteOff = AppCompatResources.getDrawable(this.logoView.getContext(), oldDataIsFavoriteViewFavoriteOffViewFavorite);
                }
                // A null errorLoading leaves the value false, so the error icon is hidden and not
                // clickable.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorLoading
                            dataErrorLoading = viewModel.getErrorLoading();
                        }
                        updateRegistration(2, dataErrorLoading);


                        if (dataErrorLoading != null) {
                            // read viewModel.errorLoading.get()
                            dataErrorLoadingGetValue = dataErrorLoading.get();
                        }
                        if ((dirtyFlags & 0x34L) != 0) {
                            if (dataErrorLoadingGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read viewModel.errorLoading.get() ? View.VISIBLE : View.GONE
                        oldDataErrorLoadingViewGONEViewVISIBLE = ((dataErrorLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data
                            data = viewModel.getData();
                        }
                        // LiveData changes reach the binding through this slot. This happens only
                        // while a lifecycle owner is set on the binding.
                        updateLiveDataRegistration(3, data);


                        if (data != null) {
                            // read viewModel.data.getValue()
                            DataPageData = data.getValue();
                        }


                        // Any null link in viewModel, data, value or artist leaves both nickname
                        // and orgImg null. They are still passed on, so the title and cover are
                        // cleared rather than left stale.
                        if (DataPageData != null) {
                            // read viewModel.data.getValue().getArtist()
                            dataDataArtist = DataPageData.getArtist();
                        }


                        if (dataDataArtist != null) {
                            // read viewModel.data.getValue().getArtist().getNickname()
                            nickname = dataDataArtist.getNickname();
                            // read viewModel.data.getValue().getArtist().getOriginalImage()
                            orgImg = dataDataArtist.getOriginalImage();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The favorite click listener is attached only on a full invalidation. It reads
            // this.viewModel at click time, so a new view model needs no reattachment.
            this.logoView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logoView, favoriteAndroidDrawableIcFavoriteAndroidDrawableIcFavoriteOff);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.loadImage(this.coverView, orgImg);
            TextViewBindingAdapter.setText(this.titleText, nickname);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setVisibility(oldDataLoadingVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.closeIcon.setVisibility(oldDataErrorLoadingViewGONEViewVISIBLE);
            // Besides setting the refresh listener, this makes closeIcon clickable only while
            // errorLoading is true, matching its visibility.
            ViewBindingAdapter.setOnClick(this.closeIcon, mCallback2, dataErrorLoadingGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or change callback until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration order in executeBindings. The cast is valid
        // because slot 3 is only ever registered with the LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFavorite((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeData((LiveData<ArtistPageData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Only field id 0, a change to the whole observable, counts. Each handler below follows
        // the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(LiveData<ArtistPageData> Data, int fieldId) {
        // Sets 0x8, which feeds only the 0x38 block: cover image and title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavorite(ObservableBoolean Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLoading(ObservableBoolean ErrorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ArtistViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four inner masks, so a new view model re-reads and re-registers every
            // observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ArtistViewModel viewModel = this.viewModel;

        // Both cases do nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 is logoView, the icon whose drawable reflects the favorite state.
                    viewModel.toggleFavoriteArtist();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 2 is closeIcon, which is visible and clickable only while
                    // errorLoading is true.
                    viewModel.onRefreshClick();
                }
                break;
            }
            default: {
            }
        }
    }

}
