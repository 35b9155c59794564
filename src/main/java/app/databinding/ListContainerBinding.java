/*
 * Base binding for a list screen: a RecyclerView plus an included toolbar binding, with an
 * ArtistListViewModel variable that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.artist.list.ArtistListViewModel;

abstract public class ListContainerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageTextBinding toolbarBinding;

    public ArtistListViewModel viewModel;

    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, ImageTextBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbar;
        // Registering the included toolbar binding as contained ties it to this binding, so its
        // rebinding is driven through the outer one.
        setContainedBinding(this.toolbarBinding);
    }

    /**
     * Subclasses store the model in viewModel and schedule the rebind.
     */
    public abstract void setViewModel(@Nullable ArtistListViewModel viewModel);

}
