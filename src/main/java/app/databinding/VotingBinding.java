/*
 * Declares the views of a voting screen for a concrete subclass to fill: back button, send-votes
 * button, recycler view and three texts. It also has a nullable VotingListViewModel that the
 * subclass sets through setViewModel. The constructor stores the given views and passes the
 * binding component, root and observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.voting.list.VotingListViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class VotingBinding extends ViewDataBinding {

    @Nullable
    public VotingListViewModel mViewModel;

    /**
     * The subclass stores the model and schedules the rebind that reads it.
     */
    public abstract void setViewModel(@Nullable VotingListViewModel viewModel);
    /**
     * Returns the last stored model, or null before one is set.
     */
    public VotingListViewModel getViewModel() { return mViewModel; }

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialButton sendVotesButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView votingDescText;

    @NonNull
    public final TextView votingNameText;

    /**
     * Each view arrives already resolved from the inflated layout by the subclass.
     */
    public VotingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, MaterialButton sendVotesButton, RecyclerView recyclerView, TextView titleText, TextView votingDescText, TextView votingNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.sendVotesButton = sendVotesButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.votingDescText = votingDescText;
        this.votingNameText = votingNameText;
    }

}
