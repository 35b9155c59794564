/*
 * Holds a screen made of an included toolbar binding and a WebView, with a slot for a
 * PremiumViewModel. A subclass supplies the setter, and the getter returns mViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.premium.viewmodel.PremiumViewModel;

public abstract class WebViewBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  public PremiumViewModel mViewModel;

  public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar's binding as a child, so it is executed along with this one.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PremiumViewModel viewModel);
  public PremiumViewModel getViewModel() { return mViewModel; }
}
