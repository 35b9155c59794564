/*
 * Abstract parent for layouts that include a toolbar: it keeps the included ImageTextBinding and
 * registers it as contained, so its rebinding runs through the host.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHostBinding extends ViewDataBinding {
    public final ImageTextBinding toolbarBinding;
    public ToolbarHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBinding toolbarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
    }
}
