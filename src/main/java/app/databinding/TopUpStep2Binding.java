/*
 * Abstract binding for the second top-up step. It holds an image, two text views, a submit button
 * and the TopUpViewModel, and has static factories that inflate the fragment_topup_step_2 layout
 * into it. getViewModel returns mViewModel, which is null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.payments.top_up.viewmodel.TopUpViewModel;

public abstract class TopUpStep2Binding extends ViewDataBinding {
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton submitButton;
    public TopUpViewModel mViewModel;

    public TopUpStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView titleText, TextView subtitleText, MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(TopUpViewModel ViewModel);
    public TopUpViewModel getViewModel() { return mViewModel; }

    /**
     * Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
     * none has been set.
     */
    public static TopUpStep2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUpStep2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the views from fragment_topup_step_2, attaches them to root only
        // when attachToRoot is true, and returns the binding created for them.
        return ViewDataBinding.<TopUpStep2Binding>inflateInternal(inflater, cubes.youbox.R.layout.fragment_topup_step_2, root, attachToRoot, component);
    }
}
