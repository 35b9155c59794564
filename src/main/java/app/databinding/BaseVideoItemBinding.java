/*
 * Abstract data-binding base for a video card row. It holds the card, thumbnail and three text
 * views that a subclass constructor passes in, plus public `video`, `listener` and `position`
 * variables. The constructor forwards `localFieldCount` unchanged to `ViewDataBinding`, which
 * sizes its observed-field tracking from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.data.response.Video;
import cubes.youbox.ui.common.UserActionListener;

public abstract class BaseVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView votesText;

    public Video video;

    public UserActionListener listener;

    /**
     * Boxed `Integer`, so the position can stay null until a caller assigns one.
     */
    public Integer position;

    public BaseVideoItemBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ImageView thumbnail, TextView titleText, TextView subtitleText, TextView votesText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.votesText = votesText;
    }
}
