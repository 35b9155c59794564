/*
 * Abstract binding holding a title TextView plus two nullable bindable variables, a
 * UserActionListener and a Section, whose setters subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.list.Section;

import cubes.youbox.ui.common.UserActionListener;

public abstract class UserSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @Nullable
    @Bindable
    public UserActionListener listener;
    @Nullable
    @Bindable
    public Section section;

    public UserSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Both setters are abstract, so any effect of setting the listener or section on the views
     * depends on the subclass.
     */
    public abstract void setListener(UserActionListener listener);

    public abstract void setSection(Section section);
}
