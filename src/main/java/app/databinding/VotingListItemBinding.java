/*
 * Abstract binding for the rv_voting_list_item layout with two variables, a VotingActionListener
 * and a VotingItemUI, whose setters a subclass implements and whose getters return the stored
 * fields. The inflate overloads create it from that layout, the short one using DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.voting.list.VotingItemUI;
import cubes.youbox.ui.voting.voting_list.VotingActionListener;

public abstract class VotingListItemBinding extends ViewDataBinding {
    // variables
    public VotingActionListener mListener;
    public VotingItemUI mVotingItemUI;

    public VotingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Getters read mListener and mVotingItemUI directly, so they reflect a setter's value only if
     * the subclass stores it there.
     */
    public abstract void setListener(@Nullable VotingActionListener Listener);
    public VotingActionListener getListener() { return mListener; }

    public abstract void setVotingItemUI(@Nullable VotingItemUI VotingItemUI);
    public VotingItemUI getVotingItemUI() { return mVotingItemUI; }

    @NonNull
    public static VotingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VotingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The inflated row is attached to parent only when attachToParent is true.
        return ViewDataBinding.<VotingListItemBinding>inflateInternal(inflater, cubes.youbox.R.layout.rv_voting_list_item, parent, attachToParent, component);
    }

}
