/*
 * Abstract binding that holds nine TextViews and one LinearLayout of an inflated layout together
 * with a bindable MainViewModel; a concrete subclass finds the views, passes them to the
 * constructor, and implements setViewModel.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView labelView;
    @androidx.annotation.NonNull
    public final android.widget.TextView appVersion;
    @androidx.annotation.NonNull
    public final android.widget.TextView countView;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalView;
    @androidx.annotation.NonNull
    public final android.widget.TextView maxView;
    @androidx.annotation.NonNull
    public final android.widget.TextView minView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rowLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView bonusView;
    @androidx.annotation.NonNull
    public final android.widget.TextView extraView;
    @androidx.annotation.NonNull
    public final android.widget.TextView youBoxVotingNotActiveMsg;
    @androidx.databinding.Bindable
    public cubes.youbox.ui.main.MainViewModel mViewModel;

    public StatsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView labelView, android.widget.TextView appVersion, android.widget.TextView countView, android.widget.TextView totalView, android.widget.TextView maxView, android.widget.TextView minView, android.widget.LinearLayout rowLayout, android.widget.TextView bonusView, android.widget.TextView extraView, android.widget.TextView youBoxVotingNotActiveMsg) {
        // _localFieldCount goes to the data-binding runtime, which sizes its table of observed
        // fields by it; a subclass must register observables only under indices below this count.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.appVersion = appVersion;
        this.countView = countView;
        this.totalView = totalView;
        this.maxView = maxView;
        this.minView = minView;
        this.rowLayout = rowLayout;
        this.bonusView = bonusView;
        this.extraView = extraView;
        this.youBoxVotingNotActiveMsg = youBoxVotingNotActiveMsg;
    }
    /**
     * Left to the subclass, which decides how the model reaches the views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable cubes.youbox.ui.main.MainViewModel ViewModel);
}
