/*
 * Abstract binding for a layout with a RecyclerView, an included layout held as an
 * ImageTextBinding, and a bindable VotingResultsViewModel read back through getViewModel.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class VotingListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final ImageTextBinding emptyBinding;
    @androidx.databinding.Bindable
    public app.voting.winnerlist.VotingResultsViewModel mViewModel;

    public VotingListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, ImageTextBinding emptyBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyBinding = emptyBinding;
        // Marking the included binding as contained routes its rebind requests through this
        // binding, so a subclass can execute both together.
        setContainedBinding(this.emptyBinding);
    }
    public abstract void setViewModel(@androidx.annotation.Nullable app.voting.winnerlist.VotingResultsViewModel ViewModel);
    public app.voting.winnerlist.VotingResultsViewModel getViewModel() { return mViewModel; }
}
