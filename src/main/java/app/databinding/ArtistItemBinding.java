/*
 * Holds the views of the rv_artist_item layout (a circular avatar and two text views) together
 * with an ArtistItem and a UserActionListener. Concrete subclasses store these two through the
 * abstract setters, and the getters read them back. Callers build it with inflate, which hands the
 * layout to ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.artists.favorite.ArtistItem;

import cubes.youbox.R;
import cubes.youbox.ui.common.UserActionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ArtistItemBinding extends ViewDataBinding {

    public final CircleImageView avatarView;

    public final TextView nameText;

    public final TextView detailText;

    /**
     * Starts null and is not assigned in this class, so getArtistUI returns null until a
     * subclass's setArtistUI stores a value.
     */
    public ArtistItem mViewModel;
    public UserActionListener mListener;

    public ArtistItemBinding(Object bindingComponent, View root, int localFieldCount,
            CircleImageView avatarView, TextView nameText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public abstract void setListener(UserActionListener listener);
    public abstract void setArtistUI(ArtistItem viewModel);
    public ArtistItem getArtistUI() { return mViewModel; }
    public UserActionListener getListener() { return mListener; }
    public static ArtistItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component, so callers need not pass one to
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArtistItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast holds only if rv_artist_item resolves to a subclass of this type; with
        // attachToRoot false the caller adds the root to a parent itself.
        return (ArtistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_artist_item, root, attachToRoot, bindingComponent);
    }
}
