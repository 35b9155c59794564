/*
 * Abstract binding that declares no views, only a bindable WinnerListSong data field, leaving
 * setData and the observed-field count to a concrete subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class VotingItemBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public app.voting.winnerlist.WinnerListSong mData;

    public VotingItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@androidx.annotation.Nullable app.voting.winnerlist.WinnerListSong Data);
}
