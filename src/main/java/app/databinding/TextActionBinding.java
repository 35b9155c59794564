/*
 * Abstract binding holding a title, a subtitle, an action button and a bindable SessionViewModel.
 * Unlike the other abstract bindings here it has no inflate helpers, so an instance can only come
 * from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class TextActionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.TextView subtitleView;
    // variables
    @Bindable
    public app.session.SessionViewModel mViewModel;

    /**
     * textView is stored as titleView and subtitleTextView as subtitleView. actionButton keeps its
     * name.
     */
    public TextActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView subtitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = textView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleTextView;
    }
    public abstract void setViewModel(@Nullable app.session.SessionViewModel viewModel);
    /**
     * Returns whatever the subclass last wrote to mViewModel.
     */
    public app.session.SessionViewModel getViewModel() { return mViewModel; }
}
