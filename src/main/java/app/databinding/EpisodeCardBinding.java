/*
 * Shows an Episode's title and description on a card and forwards clicks on the inner
 * ConstraintLayout to the UserActionListener as onEpisodeClick. setData and setListener store
 * their values in the fields of EpisodeItemBaseBinding, raise a dirty bit and schedule a pass with
 * requestRebind. executeBindings then updates only the views whose bits are set. The listener is
 * never copied into a view: the shared click callback reads the current listener and episode at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cubes.youbox.generated.callback.OnClickListener;

public class EpisodeCardBinding extends EpisodeItemBaseBinding implements OnClickListener.Listener {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The card and image have ids but no bound expressions, so mapBindings puts them at slots
        // 4 and 5, after the bound views in slots 0 to 3.
        viewIdMap.put(cubes.youbox.R.id.card, 4);
        viewIdMap.put(cubes.youbox.R.id.image, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback2;

    public EpisodeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public EpisodeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4], (TextView) bindings[3], (ImageView) bindings[5],
                (TextView) bindings[2]);
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full pass: it matches both the text mask 0x6 and the one-time
                // click-listener mask 0x4.
                mDirtyFlags = 0x4L;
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
    public void setData(cubes.youbox.data.response.Episode Episode) {
        this.episode = Episode;
        synchronized(this) {
            // Bit 0x2 marks the episode as changed, and that bit alone triggers the title and
            // description update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(cubes.youbox.ui.common.UserActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings, so a call that sets only the
            // listener leaves every view as it is; the click callback picks up the new listener
            // anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // raises a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String episodeTitle = null;
        java.lang.String episodeDescription = null;
        cubes.youbox.data.response.Episode episode = this.episode;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null episode leaves both strings null, so the title and description views are
                // cleared rather than keeping old text.
                if (episode != null) {
                    // read episode.title
                    episodeTitle = episode.getTitle();
                    // read episode.description
                    episodeDescription = episode.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, episodeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, episodeTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback2 never changes, so it is attached only on the full pass (bit 0x4), and
            // later setListener calls need no reattachment.
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        cubes.youbox.ui.common.UserActionListener listener = this.listener;
        // episode
        cubes.youbox.data.response.Episode episode = this.episode;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // With no listener set, clicks are ignored; if a listener exists, a null episode is still
        // passed on to it.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onEpisodeClick(episode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
