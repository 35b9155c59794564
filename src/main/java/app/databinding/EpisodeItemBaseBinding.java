/*
 * Shared base for episode rows. It holds the card, image, title and description views plus the
 * Episode and UserActionListener that subclasses store in setData and setListener and then read
 * when binding and on clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.data.response.Episode;
import cubes.youbox.ui.common.UserActionListener;

public abstract class EpisodeItemBaseBinding extends ViewDataBinding {

    /**
     * Public and non-final so subclass setters can assign it; it starts null.
     */
    public Episode episode;
    public UserActionListener listener;
    public final CardView cardView;

    public final TextView descriptionText;

    public final ImageView imageView;

    public final TextView titleText;

    public EpisodeItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, TextView descriptionText, ImageView imageView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setListener(UserActionListener listener);
    public abstract void setData(Episode episode);
}
