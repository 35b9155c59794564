/*
 * Holds an included ImageTextBinding and a SettingsViewModel that concrete bindings receive
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.viewmodel.SettingsViewModel;

public abstract class ViewModelContainerBinding extends ViewDataBinding {

    public final ImageTextBinding containedBinding;

    public SettingsViewModel viewModel;

    public ViewModelContainerBinding(Object bindingComponent, View root, int localFieldCount,
            ImageTextBinding containedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.containedBinding = containedBinding;
        // Registers the included binding as a child, so its pending bindings run whenever this
        // binding executes.
        this.setContainedBinding(containedBinding);
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
