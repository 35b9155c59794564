/*
 * Exposes the root LinearLayout, RecyclerView and ScrollChildSwipeRefreshLayout of
 * fragment_news_feed, together with a NewsFeedViewModel that a concrete binding receives through
 * setViewModel. inflate builds it from the layout through ViewDataBinding.inflateInternal and can
 * attach it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.newsfeed.NewsFeedViewModel;

import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;

public abstract class NewsFeedBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public final ScrollChildSwipeRefreshLayout refreshLayout;

    /**
     * Not assigned in this class; it stays null unless a concrete setViewModel stores a value.
     */
    public NewsFeedViewModel viewModel;

    public NewsFeedBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, RecyclerView recyclerView,
            ScrollChildSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(NewsFeedViewModel viewModel);

    public static NewsFeedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload that takes a component is marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsFeedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast holds only if fragment_news_feed resolves to a subclass of this type.
        return (NewsFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_feed, root, attachToRoot, bindingComponent);
    }
}
