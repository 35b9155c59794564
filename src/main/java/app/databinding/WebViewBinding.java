/*
 * Abstract binding holding a WebView and an included toolbar binding. The toolbar is registered as
 * contained before the web view is stored, so its rebind requests are routed through this binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextBinding toolbarLayout;
    @NonNull
    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextBinding toolbarLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.webView = webView;
    }
}
