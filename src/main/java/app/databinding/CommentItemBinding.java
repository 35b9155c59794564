/*
 * Abstract binding for a comments list item that holds only a bindable CommentViewModel and no
 * view references. Its static inflate methods build it from R.layout.rv_comments_item, and a
 * subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.like.CommentViewModel;
import cubes.youbox.R;

@SuppressWarnings("unchecked")
public abstract class CommentItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CommentViewModel mViewModel;

    /**
     * With no views to store, the constructor only hands the component, root and local field count
     * to the base class.
     */
    public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable CommentViewModel viewModel);
    public CommentViewModel getViewModel() { return mViewModel; }
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the library's default binding component when the caller supplies none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the list item layout and returns its binding, adding the root to parent only
        // when attachToParent is true.
        return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.rv_comments_item, parent, attachToParent, component);
    }
}
