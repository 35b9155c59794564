/*
 * Holds the label, icon, seek bar and action button of a player control row. It declares no
 * variables and no inflate helper, so a subclass supplies all binding logic and the views arrive
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public final TextView labelText;

    public final ImageView iconView;

    public final AppCompatSeekBar seekBar;

    public final MaterialButton actionButton;

    public PlayerControlsBinding(Object bindingComponent, View root, int localFieldCount,
            TextView labelText, ImageView iconView, AppCompatSeekBar seekBar,
            MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView;
        this.seekBar = seekBar;
        this.actionButton = actionButton;
    }
}
