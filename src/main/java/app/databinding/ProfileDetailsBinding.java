/*
 * Stores the view references a subclass passes to its constructor and leaves binding of the
 * MainViewModel to that subclass; the class itself runs no binding logic and offers no getter for
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.ui.main.MainViewModel;

/**
 * Abstract binding for five rows, four icons and a label, with a MainViewModel variable set
 * through the abstract setter.
 */
public abstract class ProfileDetailsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowTwo;
    // variables
    public MainViewModel mViewModel;

    /**
     * Parameters arrive as icon and row pairs from one to four, then the label and row five; each
     * is assigned to the field of the same name, so the differing assignment order has no effect.
     */
    public ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconOne, LinearLayout rowOne, ImageView iconTwo
        , LinearLayout rowTwo, ImageView iconThree, LinearLayout rowThree
        , ImageView iconFour, LinearLayout rowFour, TextView labelView
        , LinearLayout rowFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.labelView = labelView;
        this.rowFive = rowFive;
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
    }

    /**
     * Implemented by a subclass, which decides how the value reaches mViewModel and what is
     * rebound.
     */
    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

}
