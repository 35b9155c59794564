/*
 * Binding for the home fragment layout: it exposes the RecyclerView and the swipe-refresh
 * container, holds a HomeViewModel variable, and provides inflate factories for fragment_home.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;

import app.home.ui.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollChildSwipeRefreshLayout refreshLayout;

    // variables
    public HomeViewModel viewModel;


    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ScrollChildSwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with the default component; prefer this overload, as
        // the other is deprecated.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id ties this class to fragment_home, so that layout must contain the two
        // views the constructor receives.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
    }

    /**
     * Null is permitted by the annotation, so the fragment can clear the model.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
