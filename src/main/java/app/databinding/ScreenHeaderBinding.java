package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

/**
 * Abstract header holding its views and an included ImageTextBinding. Subclasses must implement the
 * view model setter.
 */
public abstract class ScreenHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageTextBinding contentBinding;
    // variables
    public ProfileViewModel mViewModel;

    /**
     * Arguments arrive in a different order from the fields: the edit-profile row (headerLayout),
     * the password row (actionsLayout), then the payments row (footerLayout).
     */
    public ScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout, TextView headerTitle
        , LinearLayout actionsLayout, LinearLayout footerLayout
        , ImageView headerIcon, ImageTextBinding content
        , TextView headerSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.headerLayout = headerLayout;
        this.contentBinding = content;
        // Registers the included toolbar binding as contained in this binding.
        setContainedBinding(this.contentBinding);
        this.headerSubtitle = headerSubtitle;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel ViewModel);
    public ProfileViewModel getViewModel() { return mViewModel; }

}
