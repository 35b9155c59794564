/*
 * Abstract binding for a layout with a container LinearLayout, a RecyclerView, an included toolbar
 * layout with its own ImageTextBinding, a title TextView and a bindable TransactionViewModel read
 * back through getViewModel.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TopUpBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final ImageTextBinding toolbarBinding;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.databinding.Bindable
    public app.payments.viewmodel.TransactionViewModel mViewModel;

    public TopUpBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, ImageTextBinding toolbarBinding, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        // Registering the included binding as contained routes its rebind requests through this
        // binding, so a subclass can execute both in one pass.
        setContainedBinding(this.toolbarBinding);
        this.titleView = titleView;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable app.payments.viewmodel.TransactionViewModel ViewModel);
    /**
     * Returns the field as is; null until assigned.
     */
    public app.payments.viewmodel.TransactionViewModel getViewModel() { return mViewModel; }
}
