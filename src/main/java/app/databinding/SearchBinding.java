/*
 * Abstract binding for the search screen that exposes its back and clear buttons, no-results
 * layout, result list and text input, plus the SearchViewModel the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ImageView clearButton;

  public final LinearLayout noResultsLayout;

  public final RecyclerView recyclerView;

  /**
   * Set through setViewModel; getViewModel returns it directly, and it stays null until then.
   */
  public SearchViewModel mViewModel;

  public final EditText searchInput;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView clearButton, LinearLayout noResultsLayout,
      RecyclerView recyclerView, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.noResultsLayout = noResultsLayout;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }

  /**
   * Abstract so that the concrete binding can also mark its view-model state dirty and schedule a
   * rebind when the model changes.
   */
  public abstract void setViewModel(SearchViewModel viewModel);
  public SearchViewModel getViewModel() { return mViewModel; }
}
