/*
 * Base binding with no view references, holding only a user-action listener and title and subtitle
 * strings for a layout's expressions to read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cubes.youbox.ui.common.UserActionListener;

public abstract class ActionBinding extends ViewDataBinding {
    // variables
    public UserActionListener listener;
    public String subtitle;
    public String title;

    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
