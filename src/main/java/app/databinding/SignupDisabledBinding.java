/*
 * Abstract binding for the sign-up-disabled fragment layout that exposes its title text view. The
 * static inflate methods inflate R.layout.fragment_signup_disabled through
 * ViewDataBinding.inflateInternal and cast the result; the three-argument form uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;

public abstract class SignupDisabledBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    public SignupDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static SignupDisabledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupDisabledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout's binding class extends this one; otherwise it throws
        // ClassCastException.
        return (SignupDisabledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_disabled, root, attachToRoot, component);
    }
}
