/*
 * Binds a LivestreamListViewModel to a refreshable list. Its loading, errorLoading and
 * noLiveVideos observables drive the visibility of the progress bar, retry icon and empty layout,
 * and a retry click calls onRefreshClick. Each observable is registered during executeBindings, so
 * its changes arrive through onFieldChange as their own dirty bit. setViewModel and invalidateAll
 * set bits that reread all three. The title and recycler views are only located here, never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.livestream.viewmodel.LivestreamListViewModel;
import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

public class RefreshableListBinding2 extends RecyclerTitleBaseBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views are found by id at slots 4 and 5, after the four views at slots 0 to 3.
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ImageView retryIcon;
  @Nullable
  public final View.OnClickListener mCallback1;
  // bit set of pending updates, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public RefreshableListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 container, 1 empty layout, 2 progress bar, 3 retry icon, 4 title and 5 recycler
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RefreshableListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 matches ids 0 loading, 1 errorLoading and 2 noLiveVideos in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.emptyLayout = (LinearLayout) bindings[1];
    this.emptyLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.retryIcon = (ImageView) bindings[3];
    this.retryIcon.setTag(null);
    setRootTag(root);
    // The callback is created before invalidateAll, so the first bind has a listener to hand to
    // the retry icon.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x10 is full invalidation and is part of every mask in executeBindings.
          mDirtyFlags = 0x10L;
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
    // Unknown ids return false, so they never mark anything dirty.
    switch (localFieldId) {
      case 0 :
        return onLoadingChange((ObservableBoolean) object, fieldId);
      case 1 :
        return onErrorLoadingChange((ObservableBoolean) object, fieldId);
      case 2 :
        return onNoLiveVideosChange((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onLoadingChange(ObservableBoolean ObservableBoolean, int fieldId) {
    // Only field id 0 sets the loading bit 0x1; other ids return false. The two handlers below
    // follow the same rule for 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onErrorLoadingChange(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNoLiveVideosChange(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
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
    boolean viewModelNoLiveVideosGet = false;
    ObservableBoolean viewModelLoading = null;
    ObservableBoolean viewModelNoLiveVideos = null;
    LivestreamListViewModel viewModel = this.viewModel;
    boolean viewModelLoadingGet = false;
    boolean viewModelErrorLoadingGet = false;
    ObservableBoolean viewModelErrorLoading = null;

    // 0x1f is every bit, so any pending change enters the read block.
    if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is loading (0x1), view model (0x8) and invalidate (0x10). 0x1c swaps in
                // noLiveVideos (0x4), and 0x1a swaps in errorLoading (0x2).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registering under id 0 replaces whatever loading observable was watched
                        // before, so the new one's changes reach onLoadingChange.
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noLiveVideos
                            viewModelNoLiveVideos = viewModel.getNoLiveVideos();
                        }
                        updateRegistration(2, viewModelNoLiveVideos);


                        if (viewModelNoLiveVideos != null) {
                            // read viewModel.noLiveVideos.get()
                            viewModelNoLiveVideosGet = viewModelNoLiveVideos.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorLoading
                            viewModelErrorLoading = viewModel.getErrorLoading();
                        }
                        updateRegistration(1, viewModelErrorLoading);


                        if (viewModelErrorLoading != null) {
                            // read viewModel.errorLoading.get()
                            viewModelErrorLoadingGet = viewModelErrorLoading.get();
                        }
                }
    }
    // With no view model or a null observable, each flag stays false before it reaches
    // setVisibilityGoneUnless.
    if ((dirtyFlags & 0x1cL) != 0) {

        BindingAdapters.setVisibilityGoneUnless(this.emptyLayout, viewModelNoLiveVideosGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        BindingAdapters.setVisibilityGoneUnless(this.progressBar, viewModelLoadingGet);
    }
    // Example: errorLoading turns true and onErrorLoadingChange sets 0x2. Since 0x2 & 0x1a is
    // nonzero, the retry icon is updated; since 0x2 & 0x19 and 0x2 & 0x1c are zero, the progress
    // bar and empty layout are left as they are.
    if ((dirtyFlags & 0x1aL) != 0) {

        BindingAdapters.setVisibilityGoneUnless(this.retryIcon, viewModelErrorLoadingGet);
        // setOnClick also sets the icon's clickable state from the same flag, so the retry icon
        // accepts clicks only while errorLoading is true.
        ViewBindingAdapter.setOnClick(this.retryIcon, mCallback1, viewModelErrorLoadingGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    LivestreamListViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the click does nothing. The local copy keeps the null check and the call
    // on the same object.
    if (viewModelJavaLangObjectNull) {


        // viewModel.onRefreshClick()
        viewModel.onRefreshClick();
    }
  }
  @Override
  public void setViewModel(@Nullable LivestreamListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new view model rereads and re-registers every
      // observable. notifyPropertyChanged then reports property id 12.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
