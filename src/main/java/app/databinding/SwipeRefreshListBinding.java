/*
 * Holds the RecyclerView and ScrollChildSwipeRefreshLayout of a refreshable list, plus an
 * ArtistsViewModel field that this constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.artists.favorite.ArtistsViewModel;
import cubes.youbox.ScrollChildSwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ScrollChildSwipeRefreshLayout refreshLayout;
    public ArtistsViewModel mViewModel;

    public SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ScrollChildSwipeRefreshLayout refreshLayout) {
        // ViewDataBinding sizes its observer slots from the local field count passed here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
