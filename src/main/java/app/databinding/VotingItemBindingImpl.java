/*
 * Binds one voting row to a VotingItemUI: the avatar, song title and artist come from its data,
 * and three vote buttons are styled from its observable vote, with the selected one drawn as a
 * filled circle with white text and the others outlined in the accent color. Clicks on each button
 * go to a matching VotingActionListener method with the current item. Setters and the vote
 * observer OR bits into mDirtyFlags; executeBindings takes and clears them and refreshes only what
 * those bits cover, so a vote change restyles the buttons without reloading the image or text.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import app.voting.list.VotingItem;

import cubes.youbox.R;
import cubes.youbox.data.model.Vote;

public class VotingItemBindingImpl extends VotingListItemBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so all seven views are found through their binding tags.
        sViewsWithIds = null;
    }
    /* dirty flags
        0x1L: votingItemUI.vote
        0x2L: votingItemUI
        0x4L: listener
        0x8L: everything (set by invalidateAll)
    */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layout;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @androidx.annotation.NonNull
    public final android.widget.TextView songTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView artistName;
    @androidx.annotation.NonNull
    public final android.widget.TextView vote1Button;
    @androidx.annotation.NonNull
    public final android.widget.TextView vote2Button;
    @androidx.annotation.NonNull
    public final android.widget.TextView vote3Button;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener vote1ClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener vote2ClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener vote3ClickListener;

    public VotingItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VotingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0 is the item's vote ObservableField.
        super(bindingComponent, root, 1
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.songTitle = (android.widget.TextView) bindings[2];
        this.songTitle.setTag(null);
        this.artistName = (android.widget.TextView) bindings[3];
        this.artistName.setTag(null);
        this.vote1Button = (android.widget.TextView) bindings[4];
        this.vote1Button.setTag(null);
        this.vote2Button = (android.widget.TextView) bindings[5];
        this.vote2Button.setTag(null);
        this.vote3Button = (android.widget.TextView) bindings[6];
        this.vote3Button.setTag(null);
        setRootTag(root);
        // listeners; callback ids: 1 -> onVote3Click, 2 -> onVote2Click, 3 -> onVote1Click
        vote1ClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 2);
        vote2ClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 3);
        vote3ClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVotingItemUI(@androidx.annotation.Nullable app.voting.list.VotingItemUI VotingItemUI) {
        this.mVotingItemUI = VotingItemUI;
        synchronized(this) {
            // A new item sets 0x2, which both masks in executeBindings include, so data, vote and
            // registration are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable cubes.youbox.ui.voting.voting_list.VotingActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit (0x4) is in no mask below; the listener is read only when a click
            // arrives, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoteChanged((androidx.databinding.ObservableField<cubes.youbox.data.model.Vote>) object, fieldId);
        }
        return false;
    }
    public final boolean onVoteChanged(androidx.databinding.ObservableField<cubes.youbox.data.model.Vote> Vote, int fieldId) {
        // Field id 0 is the whole-value change ObservableField.set reports; other ids are ignored
        // without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes arriving during the pass
            // set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null or 0 and keep those values when their block is skipped; they are
        // applied only under the same masks that compute them.
        java.lang.String votingItemUIDataSong = null;
        java.lang.String votingItemUIDataImage = null;
        app.voting.list.VotingItemUI votingItemUI = mVotingItemUI;
        java.lang.String votingItemUIDataArtist = null;
        Drawable vote1ButtonBackground = null;
        int vote1ButtonTextColor = 0;
        Drawable vote2ButtonBackground = null;
        int vote2ButtonTextColor = 0;
        Drawable vote3ButtonBackground = null;
        int vote3ButtonTextColor = 0;
        // 0xb covers vote, item and everything; 0xa, used for the data, omits the vote bit, so a
        // vote change touches only the buttons. Example: vote set to TWO_POINTS gives 0x1, where
        // 0x1 & 0xb is nonzero but 0x1 & 0xa is 0.
        if ((dirtyFlags & 0xbL) != 0) {

                ObservableField<Vote> votingItemUIVote = null;
                if (votingItemUI != null) {
                    // read votingItemUI.vote
                    votingItemUIVote = votingItemUI.getVote();
                }
                // Re-registering follows the current item's vote field, and a null item drops
                // observation of the previous one.
                updateRegistration(0, votingItemUIVote);
                Vote vote = null;
                if (votingItemUIVote != null) {
                    vote = votingItemUIVote.get();
                }

                // A null item or vote makes all three comparisons false, so every button is drawn
                // outlined in the accent color.
                boolean voteTwoPoints = vote == Vote.TWO_POINTS;
                boolean voteThreePoints = vote == Vote.THREE_POINTS;
                boolean voteOnePoint = vote == Vote.ONE_POINT;
            if((dirtyFlags & 0xbL) != 0) {
                if(voteTwoPoints) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(voteThreePoints) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(voteOnePoint) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // vote2Button marks TWO_POINTS, vote1Button THREE_POINTS and vote3Button
                // ONE_POINT; the selected button gets white text on vote_circle_full, every other
                // one colorAccent on vote_circle.
                vote2ButtonTextColor = voteTwoPoints ? getColorFromResource(vote2Button, R.color.white) : getColorFromResource(vote2Button, R.color.colorAccent);
                // AppCompatResources loads the drawable through the button's own context and
                // supports vector drawables on older API levels.
                vote2ButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(vote2Button.getContext(), voteTwoPoints ? R.drawable.vote_circle_full : R.drawable.vote_circle);
                Context vote1ButtonContext = vote1Button.getContext();
                vote1ButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(vote1ButtonContext, voteThreePoints ? R.drawable.vote_circle_full : R.drawable.vote_circle);
                // getColorFromResource resolves the color id through the given view's context.
                vote1ButtonTextColor = voteThreePoints ? getColorFromResource(vote1Button, R.color.white) : getColorFromResource(vote1Button, R.color.colorAccent);
                vote3ButtonTextColor = voteOnePoint ? getColorFromResource(vote3Button, R.color.white) : getColorFromResource(vote3Button, R.color.colorAccent);
                vote3ButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(vote3Button.getContext(), voteOnePoint ? R.drawable.vote_circle_full : R.drawable.vote_circle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                VotingItem votingItemUIData = null;
                if (votingItemUI != null) {
                    // read votingItemUI.data
                    votingItemUIData = votingItemUI.getData();
                }


                // A null item or data leaves image, song and artist null, and they are passed to
                // the adapters as null.
                if (votingItemUIData != null) {
                    // read votingItemUI.data.image
                    votingItemUIDataImage = votingItemUIData.getImage();
                    // read votingItemUI.data.artist
                    votingItemUIDataArtist = votingItemUIData.getArtist();
                    // read votingItemUI.data.song
                    votingItemUIDataSong = votingItemUIData.getSong();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.base.BindingAdapters.loadImage(this.avatar, votingItemUIDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, votingItemUIDataSong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, votingItemUIDataArtist);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All six style values are applied together whenever any vote-related bit is set, so
            // the three buttons are always restyled as a set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vote1Button, vote1ButtonBackground);
            this.vote1Button.setTextColor(vote1ButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vote2Button, vote2ButtonBackground);
            this.vote2Button.setTextColor(vote2ButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vote3Button, vote3ButtonBackground);
            this.vote3Button.setTextColor(vote3ButtonTextColor);
        }
        // Click listeners are attached only on a full rebind since they never change. Tracing the
        // callback ids: vote1Button ends in onVote3Click, vote2Button in onVote2Click and
        // vote3Button in onVote1Click, which matches the point values their styling reflects.
        if ((dirtyFlags & 0x8L) != 0) {

            this.vote1Button.setOnClickListener(vote3ClickListener);
            this.vote2Button.setOnClickListener(vote1ClickListener);
            this.vote3Button.setOnClickListener(vote2ClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.voting.list.VotingItemUI votingItemUI = mVotingItemUI;
        cubes.youbox.ui.voting.voting_list.VotingActionListener listener = mListener;

        // sourceId picks the listener method; item and listener are read at click time, a null
        // listener drops the click and a null item is passed through.
        switch(sourceId) {
            case 3: {
                if (listener != null) {
                    listener.onVote1Click(votingItemUI);
                }
                break;
            }
            case 1: {
                if (listener != null) {
                    listener.onVote3Click(votingItemUI);
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onVote2Click(votingItemUI);
                }
                break;
            }
        }
    }
}
