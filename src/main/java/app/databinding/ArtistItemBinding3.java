/*
 * Binds one artist row. The ArtistItem view model's image, nickname and video count go to the
 * avatar, name and detail views, and a click on the root layout passes the item's data to the
 * UserActionListener. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, then updates only the views
 * whose bits are set. The listener is read when the click happens, so changing it never needs a
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import app.artists.favorite.ArtistItem;
import cubes.youbox.R;
import cubes.youbox.data.response.Artist;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtistItemBinding3 extends ArtistItemBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final LinearLayout rootLayout;
  @Nullable
  public final View.OnClickListener mCallback1;
  // bit set of pending updates, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ArtistItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * mapBindings fills four slots in bindings: 0 is the root layout, 1 the avatar, 2 the name text
   * and 3 the detail text. The zero local field count means no observable is watched.
   */
  public ArtistItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.avatarView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    // The click callback must exist before the first bind, because the invalidate bit makes
    // executeBindings attach it to the root layout.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x4 means everything is stale. Assigning it replaces any earlier bits, and every
          // branch in executeBindings also fires on 0x4.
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
    // Nothing here is observable, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ArtistItem viewModel = mViewModel;
    String viewModelDataNickname = null;
    String numberOfVideosText = null;
    String viewModelDataNumberOfVideos = null;
    Artist viewModelData = null;
    String viewModelDataImage = null;

    // Mask 0x5 combines the view model bit and the invalidate bit. Example: after setArtistUI the
    // flags are 0x1. Since 0x1 & 0x5 is nonzero, the three views refresh; since 0x1 & 0x4 is zero,
    // the click listener is not reattached.
    if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                if (viewModelData != null) {
                    // read viewModel.data.image
                    viewModelDataImage = viewModelData.getImage();
                    // read viewModel.data.nickname
                    viewModelDataNickname = viewModelData.getNickname();
                    // read viewModel.data.number_of_videos
                    viewModelDataNumberOfVideos = viewModelData.getNumber_of_videos();
                }

                // With no view model or no data, the count argument stays null and is still passed
                // into the num_of_videos string.
                numberOfVideosText = this.detailText.getResources().getString(R.string.num_of_videos, viewModelDataNumberOfVideos);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        BindingAdapters.loadImage(this.avatarView, viewModelDataImage);
        TextViewBindingAdapter.setText(this.nameText, viewModelDataNickname);
        TextViewBindingAdapter.setText(this.detailText, numberOfVideosText);
    }
    // Only a full invalidation attaches the click listener. The callback reads the current fields
    // itself, so it does not need re-attaching on each change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.rootLayout.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ArtistItem viewModel = mViewModel;
    UserActionListener listener = this.mListener;

    // A click with no listener or no view model is ignored. sourceId is not checked because only
    // callback 1 is created.
    if ((listener) != (null) && (viewModel) != (null)) {
        // listener.onArtistClick(viewModel.data)
        listener.onArtistClick(viewModel.getData());
    }
  }
  @Override
  public void setArtistUI(@Nullable ArtistItem ArtistUI) {
    this.mViewModel = ArtistUI;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed. notifyPropertyChanged reports property id 2
      // before the rebind request.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable UserActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 marks the listener, but no branch of executeBindings tests it alone, so setting
      // only the listener leaves the views untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
