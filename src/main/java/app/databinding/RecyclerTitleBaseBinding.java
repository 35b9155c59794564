/*
 * Base holder for a titled list: it keeps a recycler view, a title text and a
 * LivestreamListViewModel slot, and leaves setViewModel to subclasses such as
 * RefreshableListBinding2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.livestream.viewmodel.LivestreamListViewModel;

public abstract class RecyclerTitleBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleView;
  @Nullable
  public LivestreamListViewModel viewModel;

  /**
   * Subclasses pass in the recycler and title views they located.
   */
  public RecyclerTitleBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable LivestreamListViewModel viewModel);

}
