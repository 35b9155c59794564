/*
 * Abstract binding for the fragment_live layout that exposes its RecyclerView, its
 * ScrollChildSwipeRefreshLayout and a bindable LiveViewModel. The static inflate methods let the
 * data-binding runtime inflate the layout and build the concrete binding, and that concrete
 * subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;

public abstract class LiveFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    @androidx.databinding.Bindable
    public cubes.youbox.ui.main.live2.LiveViewModel mViewModel;

    public LiveFragmentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, ScrollChildSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable cubes.youbox.ui.main.live2.LiveViewModel ViewModel);
    public cubes.youbox.ui.main.live2.LiveViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, if any, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class it maps to
    // R.layout.fragment_live.
    return (LiveFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }
}
