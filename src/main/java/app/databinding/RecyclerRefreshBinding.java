/*
 * Holds a RecyclerView, a ScrollChildSwipeRefreshLayout and an included ImageTextBinding toolbar,
 * plus a SerialViewModel that concrete bindings receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.serial.SerialViewModel;

import cubes.youbox.ScrollChildSwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ScrollChildSwipeRefreshLayout refreshLayout;

    public final ImageTextBinding toolbarBinding;

    public SerialViewModel viewModel;

    public RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, ScrollChildSwipeRefreshLayout refreshLayout,
            ImageTextBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar as a child binding, so its pending bindings run whenever this
        // binding executes its own.
        this.setContainedBinding(toolbarBinding);
    }

    public abstract void setViewModel(SerialViewModel viewModel);
}
