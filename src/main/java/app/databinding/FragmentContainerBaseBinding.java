/*
 * Base binding that exposes the FrameLayout host of a fragment container layout and passes the
 * observable slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FragmentContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    public FragmentContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

}
