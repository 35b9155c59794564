/*
 * Abstract binding for a tips list row (layout rv_tips_item) holding one bindable TipsListItem.
 * inflate creates the row through ViewDataBinding.inflateInternal, by default with
 * DataBindingUtil's default component. Subclasses implement setData, and getData returns the
 * mTipsItem field, which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;
import cubes.youbox.data.response.TipsListItem;

public abstract class TipsItemBinding extends ViewDataBinding {
    @Bindable
    public TipsListItem mTipsItem;

    /**
     * No views are declared at this level; a subclass maps them from the root.
     */
    public TipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TipsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TipsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (TipsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_tips_item, root, attachToRoot, component);
    }

    public abstract void setData(@Nullable TipsListItem tipsItem);
    public TipsListItem getData() { return mTipsItem; }
}
