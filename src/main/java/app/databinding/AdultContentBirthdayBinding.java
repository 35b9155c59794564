/*
 * Abstract data-binding base for the birthday entry layout. It holds the three date edit fields, a
 * label and the bindable AdultDateViewModel. Its static inflate methods build an instance from
 * R.layout.fragment_adult_content_birthday. A concrete subclass supplies setViewModel, and
 * getViewModel just returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adult.AdultDateViewModel;
import cubes.youbox.R;

@SuppressWarnings("unchecked")
public abstract class AdultContentBirthdayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText dayField;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.EditText monthField;
    @NonNull
    public final android.widget.EditText yearField;
    // variables
    @Bindable
    public AdultDateViewModel mViewModel;

    /**
     * The subclass passes in the views it found in the inflated layout. Each is stored under a
     * field name that differs from its parameter name, for example dayView becomes dayField and
     * yearView becomes yearField.
     */
    public AdultContentBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText dayView
        , android.widget.TextView labelView
        , android.widget.EditText monthView
        , android.widget.EditText yearView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayField = dayView;
        this.labelView = labelView;
        this.monthField = monthView;
        this.yearField = yearView;
    }
    public abstract void setViewModel(@Nullable AdultDateViewModel viewModel);
    public AdultDateViewModel getViewModel() { return mViewModel; }
    @NonNull
    public static AdultContentBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the library's default binding component, so callers without a custom
        // component can use this overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdultContentBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding tied to it. When
        // attachToParent is true the inflated root is also added to parent.
        return ViewDataBinding.<AdultContentBirthdayBinding>inflateInternal(inflater, R.layout.fragment_adult_content_birthday, parent, attachToParent, component);
    }
}
