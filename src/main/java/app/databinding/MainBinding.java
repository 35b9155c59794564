package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gemius.sdk.adocean.BillboardAd;

import cubes.youbox.ui.main.MainViewModel;

/**
 * Main layout binding: drawer, content frame, ad views, and two included layouts driven by a
 * MainViewModel.
 */
public abstract class MainBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BillboardAd adView;
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  // included layouts
  @NonNull
  public final StatsBinding headerBinding;
  @NonNull
  public final ImageOverlayBinding footerBinding;
  // variables
  public MainViewModel viewModel;


  /**
   * Subclasses must pass views in this parameter order, which differs from the field order.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView
      , DrawerLayout drawerLayout
      , FrameLayout adFrame
      , StatsBinding headerBinding
      , BillboardAd adView
      , FrameLayout contentFrame
      , ImageOverlayBinding footerBinding
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adFrame = adFrame;
    this.drawerLayout = drawerLayout;
    this.contentFrame = contentFrame;
    this.headerBinding = headerBinding;
    // Registers the included binding as a child, so its rebinds are scheduled through this
    // binding.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    this.imageView = imageView;
    setContainedBinding(this.footerBinding);
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
