/*
 * Abstract binding for an artist row layout. It holds the card, divider, artist image and two text
 * views handed in by a subclass constructor, plus the artist item and action listener variables
 * that subclass setters bind. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.rv_artist_item_category, and the three-argument one supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.artists.favorite.ArtistItem;
import cubes.youbox.R;
import cubes.youbox.ui.common.UserActionListener;

public abstract class ArtistCategoryItemBinding extends ViewDataBinding {
  public ArtistItem mArtist;

  public UserActionListener mListener;

  public final CardView card;

  public final View divider;

  public final ImageView artistImage;

  public final TextView nameText;

  public final TextView categoryText;

  /**
   * The views arrive already found, so this constructor only stores them. _localFieldCount tells
   * the base class how many observables the concrete subclass tracks.
   */
  public ArtistCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView card, View divider, ImageView artistImage,
                                   TextView nameText, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
    this.artistImage = artistImage;
    this.nameText = nameText;
    this.categoryText = categoryText;
  }

  public static ArtistCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtistCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ArtistCategoryItemBinding>inflateInternal(inflater, R.layout.rv_artist_item_category, root, attachToRoot, component);
  }

  public abstract void setArtistUI(ArtistItem artist);

  public abstract void setListener(UserActionListener listener);
  /**
   * The getters return the public fields as last assigned, so they give null until a setter or
   * other code stores a value.
   */
  public ArtistItem getArtistUI() { return mArtist; }
  public UserActionListener getListener() { return mListener; }
}
