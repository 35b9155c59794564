/*
 * Binds one `WinnerListSong` row. `setData` stores the item, sets dirty bit 1 and requests a
 * rebind. `executeBindings` then copies the song, artist, vote count and image into the views,
 * styles the vote count through a binding adapter, and hides the voting badge on the last item of
 * a section. The item is not observed, so edits to an already-set item show up only after
 * `setData` is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import app.voting.winnerlist.WinnerListSong;

import de.hdodenhof.circleimageview.CircleImageView;

public class SongItemBinding extends VotingItemBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Both maps are null because all six views carry binding tags and land at `bindings[0..5]`
     * directly.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView songText;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final TextView votesText;

    @NonNull
    public final View votingBadge;

    public long dirtyFlags;

    public SongItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, SongItemBinding.includes, SongItemBinding.viewIdMap));
    }

    public SongItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields: nothing in this row is observed.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.songText = (TextView) bindings[2];
        this.songText.setTag(null);
        this.artistText = (TextView) bindings[3];
        this.artistText.setTag(null);
        this.votesText = (TextView) bindings[4];
        this.votesText.setTag(null);
        this.votingBadge = (View) bindings[5];
        this.votingBadge.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; together with bit 1 from `setData` it makes up mask 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observed fields exist, so no change notification is ever accepted.
            default: {
                return false;
            }
        }
    }

    @Override
    public void setData(WinnerListSong data) {
        this.mData = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String variableValueSong = null;
        String variableValueNumOfVotes = null;
        String variableValueArtist = null;
        boolean variableValueLastInSection = false;
        String variableValueImage = null;
        long locDirtyFlags;
        synchronized (this) {
            locDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WinnerListSong data = this.mData;
        // A null item leaves every text null and `lastInSection` false.
        if ((locDirtyFlags & 3L) != 0L) {
            if (data != null) {
                variableValueSong = data.getSong();
                variableValueNumOfVotes = data.getNumOfVotes();
                variableValueArtist = data.getArtist();
                variableValueLastInSection = data.getLastInSection();
                variableValueImage = data.getImage();
            }
            // Inverted so the badge is shown unless the item ends its section. A last item gives
            // true, which becomes false, so the badge is invisible. A null item gives false, which
            // becomes true, so the badge is visible.
            variableValueLastInSection = !variableValueLastInSection;
        }
        if ((locDirtyFlags & 3L) != 0L) {
            BindingAdapters.loadImage(this.avatar, variableValueImage);
            TextViewBindingAdapter.setText(this.songText, variableValueSong);
            TextViewBindingAdapter.setText(this.artistText, variableValueArtist);
            TextViewBindingAdapter.setText(this.votesText, variableValueNumOfVotes);
            // Receives the whole item, which may be null, rather than a single property.
            BindingAdapters.setVotingNumberBackground(this.votesText, data);
            // Invisible rather than gone, so the badge keeps its space and row layout stays
            // aligned.
            BindingAdapters.setVisibilityInvisibleUnless(this.votingBadge, variableValueLastInSection);
        }
    }
}
