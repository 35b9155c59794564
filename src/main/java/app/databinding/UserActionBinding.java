/*
 * Gives subclasses an observable count and a user action listener field, with no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.ui.common.UserActionListener;

public abstract class UserActionBinding extends ViewDataBinding {

    public ObservableLong mCount;

    public UserActionListener mListener;

    /**
     * Only passes its arguments to ViewDataBinding.
     */
    public UserActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
