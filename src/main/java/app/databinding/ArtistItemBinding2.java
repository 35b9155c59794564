/*
 * Binds one artist row: it loads the artist's image into a circular avatar, shows the nickname in
 * a text view, and sends a click on the row to a listener. Setting the artist item or the listener
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits and clears them under the lock, then updates only the views whose bits were set. The
 * listener is not bound to any view; it is read only when a click arrives through the generated
 * OnClickListener callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import app.artists.favorite.ArtistItem;
import cubes.youbox.data.response.Artist;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtistItemBinding2 extends ArtistItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public ArtistItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into a three-slot array, which the next
        // constructor reads: slot 0 is the row layout, slot 1 the avatar and slot 2 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public ArtistItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , null
            );
        // Each mapped view's tag is reset to null once the lookup has used it.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        // Links this binding to the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // The source id 1 comes back as sourceId in _internalCallbackOnClick, which does not
        // inspect it because this is the only click callback.
        clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass fills the avatar and
        // name and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; this is harmless because
                // both masks tested in executeBindings (0x5 and 0x4) include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there is no included child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The same ids are passed to notifyPropertyChanged in the two setters. An unknown id
        // returns false so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setArtistUI((ArtistItem) variable);
        }
        else if (6 == variableId) {
            setListener((UserActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArtistUI(ArtistItem ArtistUI) {
        // Only the flag update is guarded by the lock; the field write itself happens before it.
        this.mViewModel = ArtistUI;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(UserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No check in executeBindings tests bit 0x2, because the listener is read only at
            // click time; a rebind is still requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the local field count is 0), so no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under one lock means a setter call during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistItem artistUI = mViewModel;
        String artistUINicknameArtistUIArtistImageArtistUIDataArtistUIDataImage = null;
        String artistUINicknameArtistUIData = null;
        Artist artistUIData = null;

        // 0x5 is the artist bit 0x1 plus the invalidate-all bit 0x4. For example, after only
        // setListener (0x2) neither the image nor the name is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (artistUI != null) {
                    // read artistUI.data
                    artistUIData = artistUI.getData();
                }
                // If the item or its data is null, both strings stay null and are still applied
                // below, which blanks the row.
                if (artistUIData != null) {
                    // read artistUI.data.image
                    artistUINicknameArtistUIArtistImageArtistUIDataArtistUIDataImage = artistUIData.getImage();
                    // read artistUI.data.nickname
                    artistUINicknameArtistUIData = artistUIData.getNickname();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.avatarView, artistUINicknameArtistUIArtistImageArtistUIDataArtistUIDataImage);
            TextViewBindingAdapter.setText(this.nameText, artistUINicknameArtistUIData);
        }
        // The row listener is attached only on a full invalidation, in practice the first pass
        // after construction, and stays attached afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ArtistItem artistUI = mViewModel;
        UserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // artistUI != null
        boolean artistUIJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        artistUIJavaLangObjectNull = (artistUI) != (null);
        // A click does nothing unless both the listener and the item are set; the item's data is
        // passed even if it is null.
        if (listenerJavaLangObjectNull && artistUIJavaLangObjectNull) {
            listener.onArtistClick(artistUI.getData());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artistUI
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
