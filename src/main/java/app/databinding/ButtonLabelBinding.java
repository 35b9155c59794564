/*
 * Keeps a Material button and a text view that a subclass constructor passes in, and passes the
 * binding component, root view and observable slot count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLabelBinding extends ViewDataBinding {
	// variables
	public final com.google.android.material.button.MaterialButton actionButton;
	
	public final android.widget.TextView labelView;
	
	// constructor
	public ButtonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.google.android.material.button.MaterialButton actionButton
			, android.widget.TextView labelView
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.labelView = labelView;
	}
}
