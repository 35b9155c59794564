/*
 * Abstract base for a group title row binding: it keeps the group name TextView and the listener
 * and group that subclasses read when binding text and handling clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GroupItemBaseBinding extends ViewDataBinding {
    public final TextView groupName;
    public cubes.youbox.ui.common.UserActionListener mListener;
    public cubes.youbox.data.response.Group mGroup;
    public GroupItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView groupName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupName = groupName;
    }
}
