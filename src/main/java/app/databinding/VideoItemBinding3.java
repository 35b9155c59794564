/*
 * Abstract binding for a video card row: it holds the card and the title, subtitle, date and
 * location text views, plus two variables, a VideoItem and a UserActionListener, whose setters a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.ui.common.UserActionListener;

import app.video.list.VideoItem;

public abstract class VideoItemBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    // variables
    public VideoItem videoUI;
    public UserActionListener listener;


    /**
     * Parameters run title, card, subtitle, date, location; four are TextViews, so a call with
     * them out of order still compiles but fills the wrong views.
     */
    public VideoItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , CardView card
        , TextView subtitle
        , TextView dateText
        , TextView locationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.dateText = dateText;
        this.locationText = locationText;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setVideoUI(@Nullable VideoItem videoUI);

    public abstract void setListener(@Nullable UserActionListener listener);
}
