/*
 * Shared base for live-stream rows. It holds the image, location, artist name, time and
 * viewer-count views, plus the Live and UserActionListener that subclasses read during binding and
 * on clicks. Unlike the episode base it declares no abstract setters, so live and listener are
 * plain public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cubes.youbox.data.response.Live;
import cubes.youbox.ui.common.UserActionListener;

public abstract class LiveItemBaseBinding extends ViewDataBinding {

    /**
     * Starts null; subclasses treat null as "no stream" and fall back to empty text and default
     * values.
     */
    public Live live;
    public UserActionListener listener;
    public final ImageView imageView;

    public final TextView locationText;

    public final TextView artistNameText;

    public final TextView timeText;

    public final TextView viewersText;

    public LiveItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView locationText, TextView artistNameText, TextView timeText,
            TextView viewersText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.locationText = locationText;
        this.artistNameText = artistNameText;
        this.timeText = timeText;
        this.viewersText = viewersText;
    }
}
