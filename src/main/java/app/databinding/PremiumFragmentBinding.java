/*
 * Holds the views of the premium fragment layout, a recycler list and a
 * ScrollChildSwipeRefreshLayout, plus a CarouselViewModel slot. The inflate methods inflate
 * fragment_premium through ViewDataBinding.inflateInternal and cast the result, and subclasses
 * define setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cubes.youbox.R;
import cubes.youbox.ScrollChildSwipeRefreshLayout;
import app.ui.carousel.CarouselViewModel;

public abstract class PremiumFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ScrollChildSwipeRefreshLayout refreshLayout;
  /**
   * Public and nullable; the constructor leaves it null.
   */
  @Nullable
  public CarouselViewModel viewModel;

  public PremiumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ScrollChildSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form, the entry point when
    // no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PremiumFragmentBinding)ViewDataBinding.<PremiumFragmentBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete binding decides which views a new model updates.
   */
  public abstract void setViewModel(@Nullable CarouselViewModel viewModel);

}
