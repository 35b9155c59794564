/*
 * Abstract binding for a list screen: a root LinearLayout, a RecyclerView, an included
 * ImageTextBinding and the VideoListViewModel it shows. setViewModel is left to subclasses, and
 * getViewModel returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.videos.VideoListViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ImageTextBinding childBinding;
    public VideoListViewModel mViewModel;
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView recyclerView
        , ImageTextBinding childBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.childBinding = childBinding;
        // Registers the included binding as contained, so it is rebound through this binding
        // rather than on its own.
        setContainedBinding(this.childBinding);
    }
    public abstract void setViewModel(VideoListViewModel ViewModel);
    public VideoListViewModel getViewModel() { return mViewModel; }
}
