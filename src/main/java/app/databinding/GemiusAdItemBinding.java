/*
 * Abstract view binding for the rv_gemius_ad_item layout that exposes that layout's BillboardAd
 * view. The two static inflate methods build it through ViewDataBinding.inflateInternal, and a
 * concrete subclass supplies the rest of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gemius.sdk.adocean.BillboardAd;

import cubes.youbox.R;

public abstract class GemiusAdItemBinding extends ViewDataBinding {

    @NonNull
    public final BillboardAd billboardAd;

    public GemiusAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BillboardAd billboardAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billboardAd = billboardAd;
    }

    @NonNull
    public static GemiusAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the default component from DataBindingUtil to the four-argument overload, so most
        // callers only need the inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static GemiusAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated binding is cast to this type, so the layout id used here must resolve to a
        // binding of this class.
        return (GemiusAdItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_gemius_ad_item, root, attachToRoot, component);
    }
}
