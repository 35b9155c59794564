/*
 * Binds the single TextView of a genre row and offers static factories that inflate the genre item
 * layout into an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;

public abstract class GenreItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView genreName;


    public GenreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView genreName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreName = genreName;
    }

    @NonNull
    public static GenreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns it typed as this class;
        // attachToParent decides whether the new view is added to parent right away.
        return ViewDataBinding.<GenreItemBinding>inflateInternal(inflater, R.layout.layout_genre_item, parent, attachToParent, component);
    }
}
