/*
 * Holds the main screen's views: a drawer layout, a fragment container, a sticky ad slot with a
 * billboard ad and an image view. It also holds two included layouts used as the slide menu and
 * toolbar, and a MainViewModel variable set through an abstract setter.
 */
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

public abstract class MainBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BillboardAd adView;
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout stickyAdLayout;

  // included layouts
  @NonNull
  public final StatsBinding slideMenu;
  @NonNull
  public final ImageOverlayBinding toolbar;
  // variables
  public MainViewModel viewModel;


  /**
   * Argument order differs from field order, so callers must pass the included bindings in the
   * positions shown here.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView
      , DrawerLayout drawerLayout
      , FrameLayout fragmentContainer
      , StatsBinding slideMenu
      , BillboardAd adView
      , FrameLayout stickyAdLayout
      , ImageOverlayBinding toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.fragmentContainer = fragmentContainer;
    this.drawerLayout = drawerLayout;
    this.stickyAdLayout = stickyAdLayout;
    this.slideMenu = slideMenu;
    // Each included binding is linked to this one right after its field is set, so both the slide
    // menu and the toolbar rebind through this parent.
    setContainedBinding(this.slideMenu);
    this.toolbar = toolbar;
    this.imageView = imageView;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
