/*
 * Exposes a RecyclerView and a ScrollChildSwipeRefreshLayout for a video list screen, along with a
 * nullable VideoListViewModel field. The constructor just stores the views that a concrete
 * subclass passes in after inflation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.video.list.VideoListViewModel;
import cubes.youbox.ScrollChildSwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

    @Nullable
    public VideoListViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollChildSwipeRefreshLayout refreshLayout;

    /**
     * The root and field count go unchanged to ViewDataBinding.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ScrollChildSwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
