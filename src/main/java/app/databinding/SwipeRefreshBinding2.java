/*
 * Binds the live-video screen to a `LiveViewModel`. Three observed booleans (loading, no live
 * videos, load error), plus `setViewModel`, each set a dirty bit and schedule `executeBindings`.
 * That method snapshots the flags, re-reads only what changed, and then sets the spinner state,
 * the visibility of the empty container and the error image, and the swipe-to-refresh listener.
 * Both a swipe and a tap on the error image end in the view model's `onRefresh`. The swipe path
 * goes through the cached `RefreshListener`; the tap path goes through `_internalCallbackOnClick`.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cubes.youbox.ui.main.live2.LiveViewModel;
import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;
import cubes.youbox.generated.callback.OnClickListener;

public class SwipeRefreshBinding2 extends LiveFragmentBinding implements OnClickListener.Listener {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The `RecyclerView` has no expressions, so it is found by id at `bindings[3]`.
        viewIdMap.put(R.id.recyclerView, 3);
    }

    /**
     * Created on first need and reused across rebinds, so each rebind only updates its target view
     * model.
     */
    public SwipeRefreshBinding2.RefreshListener refreshListener;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView emptyView;

    @Nullable
    public final View.OnClickListener retryClickListener;

    /**
     * Bits: 1 loading, 2 noLiveVideos, 4 errorLoading, 8 view model set, 16 full rebind. Bits 32
     * to 256 are set only on the local copy inside `executeBindings`.
     */
    public long dirtyFlags;

    public SwipeRefreshBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, SwipeRefreshBinding2.includes, SwipeRefreshBinding2.viewIdMap));
    }

    public SwipeRefreshBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Three local fields, matching ids 0 to 2 in `onFieldChange`; the root view `bindings[0]`
        // is the swipe layout passed to the superclass.
        super(bindingComponent, root, 3, (RecyclerView) bindings[3], (ScrollChildSwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.emptyView = (ImageView) bindings[2];
        this.emptyView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.setRootTag(root);
        // Source id 1 routes taps on the error image to `_internalCallbackOnClick`.
        this.retryClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 falls inside every mask tested below (24, 25, 26, 28, 31), forcing a complete
            // rebind.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the `updateRegistration` slots for loading, noLiveVideos and
        // errorLoading.
        switch (localFieldId) {
            case 0: {
                return this.onLoadingChanged((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onNoLiveVideosChanged((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return this.onErrorLoadingChanged((ObservableBoolean) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onLoadingChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onNoLiveVideosChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onErrorLoadingChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable LiveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int ifErrorLoadingTrueViewVISIBLEViewGONE = 0;
        boolean ifErrorLoadingTrue = false;
        int ifNoLiveVideosTrueViewVISIBLEViewGONE = 0;
        boolean ifNoLiveVideosTrue = false;
        boolean ifLoadingTrue = false;
        LiveViewModel viewModel = null;
        SwipeRefreshBinding2.RefreshListener viewModelOnRefreshAndroidxDatabindingViewDataBindingAutoBoxing = null;
        long currentDirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so changes raised while binding schedule a new
            // pass rather than being lost.
            currentDirtyFlags = dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.mViewModel;
        // 31 covers all five bits; each block below uses a narrower mask. For example, 25 = 16|8|1
        // reruns the loading block only for a full rebind, a new view model, or a loading change.
        if ((currentDirtyFlags & 31L) != 0) {
            if ((currentDirtyFlags & 25L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                this.updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    ifLoadingTrue = viewModelLoading.get();
                }
            }
            if ((currentDirtyFlags & 26L) != 0) {
                ObservableBoolean viewModelNoLiveVideos = null;
                if (viewModel != null) {
                    viewModelNoLiveVideos = viewModel.getNoLiveVideos();
                }
                this.updateRegistration(1, viewModelNoLiveVideos);
                if (viewModelNoLiveVideos != null) {
                    ifNoLiveVideosTrue = viewModelNoLiveVideos.get();
                }
                if((currentDirtyFlags & 26L) != 0) {
                    if(ifNoLiveVideosTrue) {
                            currentDirtyFlags |= 256L;
                    }
                    else {
                            currentDirtyFlags |= 128L;
                    }
                }
                        // Shows the container only while there are no live videos; otherwise it is
                        // gone.
                        ifNoLiveVideosTrueViewVISIBLEViewGONE = ((ifNoLiveVideosTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 24 = 16|8: the refresh listener is rebuilt only when the view model is set or on a
            // full rebind. With a null view model the variable stays null.
            if ((currentDirtyFlags & 24L) != 0
                    && viewModel != null) {
                    if (refreshListener == null) {
                        refreshListener = new RefreshListener();
                    }
                    // `setValue` returns null for a null view model, so no listener is installed
                    // in that case.
                    viewModelOnRefreshAndroidxDatabindingViewDataBindingAutoBoxing = refreshListener.setValue(viewModel);
            }
            if ((currentDirtyFlags & 28L) != 0) {
                ObservableBoolean viewModelErrorLoading = null;
                if (viewModel != null) {
                    viewModelErrorLoading = viewModel.getErrorLoading();
                }
                this.updateRegistration(2, viewModelErrorLoading);
                if (viewModelErrorLoading != null) {
                    ifErrorLoadingTrue = viewModelErrorLoading.get();
                }
                if((currentDirtyFlags & 28L) != 0) {
                    if(ifErrorLoadingTrue) {
                            currentDirtyFlags |= 64L;
                    }
                    else {
                            currentDirtyFlags |= 32L;
                    }
                }
                        // The error image is visible only while `errorLoading` is true.
                        ifErrorLoadingTrueViewVISIBLEViewGONE = ((ifErrorLoadingTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((currentDirtyFlags & 26L) != 0) {
            this.container.setVisibility(ifNoLiveVideosTrueViewVISIBLEViewGONE);
        }
        if ((currentDirtyFlags & 28L) != 0) {
            this.emptyView.setVisibility(ifErrorLoadingTrueViewVISIBLEViewGONE);

            // Clickable only while the error is shown, so the hidden image cannot trigger a retry.
            ViewBindingAdapter.setOnClick(this.emptyView, this.retryClickListener, ifErrorLoadingTrue);
        }
        if ((currentDirtyFlags & 24L) != 0) {
            // A null value here removes any earlier refresh listener from the layout.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshAndroidxDatabindingViewDataBindingAutoBoxing);
        }
        if ((currentDirtyFlags & 25L) != 0) {
            // Keeps the spinner in step with the loading flag, including stopping it once loading
            // ends.
            this.swipeRefreshLayout.setRefreshing(ifLoadingTrue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // localize variables for thread safety
        LiveViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Retry tap: reloads through the same `onRefresh` the swipe gesture uses; a tap made
            // before a view model is set is ignored.
            viewModel.onRefresh();
        }
    }

    // Listener Stub Implementations
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener
     {
        /**
         * The view model that a swipe refreshes; it is replaced on each rebind through `setValue`.
         */
        public LiveViewModel value;
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
        /**
         * Returns itself so the caller can pass the result straight to `setOnRefreshListener`, or
         * null when there is nothing to call.
         */
        public SwipeRefreshBinding2.RefreshListener setValue(LiveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
