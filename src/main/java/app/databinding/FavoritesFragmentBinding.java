/*
 * Holds the views of the favorites fragment layout, a root LinearLayout and a RecyclerView, plus
 * the FavoritesViewModel the layout binds to. The static inflate methods build it from
 * R.layout.fragment_favorites. The three-argument form supplies the default binding component and
 * delegates to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.FavoritesViewModel;
import cubes.youbox.R;

public abstract class FavoritesFragmentBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Returned unchanged by getViewModel; setViewModel is left to subclasses to implement.
     */
    public FavoritesViewModel mViewModel;
    public FavoritesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(FavoritesViewModel ViewModel);
    public FavoritesViewModel getViewModel() { return mViewModel; }
    public static FavoritesFragmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FavoritesFragmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object dataBindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast requires that
        // binding to be of this type, otherwise it throws ClassCastException.
        return (FavoritesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, dataBindingComponent);
    }
}
