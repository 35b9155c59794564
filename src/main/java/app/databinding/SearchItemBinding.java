/*
 * Abstract binding for a search result row. It holds the title view, plus the listener and the
 * item that subclasses set through the abstract setters, and it inflates the row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;
import cubes.youbox.data.response.SearchItem;
import cubes.youbox.ui.search.SearchClickListener;

public abstract class SearchItemBinding extends ViewDataBinding {
	// variables
	public final android.widget.TextView titleView;
	
	public SearchClickListener listener;
	
	public SearchItem data;
	
	// constructor
	public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleView
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
	}
	
	// abstract setters
	public abstract void setListener(@Nullable SearchClickListener listener);
	
	public abstract void setData(@Nullable SearchItem data);
	
	@NonNull
	public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup viewGroup, boolean attachToRoot) {
		// Delegates to the four-argument overload, using DataBindingUtil's default component.
		return inflate(inflater, viewGroup, attachToRoot,
		androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup viewGroup, boolean attachToRoot,
	@Nullable Object component) {
		// Inflates R.layout.rv_search_item into a new binding; the view is added to viewGroup only
		// when attachToRoot is true.
		return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.rv_search_item, viewGroup, attachToRoot, component);
	}
}
