/*
 * Abstract binding for the fragment_intro layout that holds seven view references: three icons, a
 * button, a list and two text views. It has no data variables. The inflate overloads build it from
 * that layout resource, and the constructor only stores the views its subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class IntroFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final RecyclerView pagesList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;

    public IntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconFirst, AppCompatImageView iconSecond
        , AppCompatImageView iconThird, MaterialButton nextButton
        , RecyclerView pagesList, TextView titleView
        , TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.nextButton = nextButton;
        this.pagesList = pagesList;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
    @NonNull
    public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The three-argument form fills in the default binding component from DataBindingUtil, so
        // callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates fragment_intro into parent, attaching it only when
        // attachToParent is true, and returns the binding created for that layout typed as
        // IntroFragmentBinding.
        return ViewDataBinding.<IntroFragmentBinding>inflateInternal(inflater, cubes.youbox.R.layout.fragment_intro, parent, attachToParent, component);
    }

}
