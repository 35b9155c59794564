/*
 * Abstract holder for a list screen: a container layout, a RecyclerView, an included header
 * binding, and a FavoritesViewModel field that the subclass's setViewModel binds and getViewModel
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.FavoritesViewModel;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ImageTextBinding headerBinding;
    public FavoritesViewModel mViewModel;

    public RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, RecyclerView recyclerView, ImageTextBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        // Registers the header binding as a child, so a rebind requested by the header is
        // scheduled through this binding rather than on its own.
        setContainedBinding(this.headerBinding);
    }

    public abstract void setViewModel(FavoritesViewModel ViewModel);
    public FavoritesViewModel getViewModel() { return mViewModel; }
}
