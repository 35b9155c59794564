/*
 * Abstract binding for a transaction list item that carries one bindable Transaction as its data
 * and no view fields. inflate builds it from R.layout.rv_transaction_item, using the default
 * binding component unless one is passed. A subclass implements setData.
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
import cubes.youbox.data.response.Transaction;

@SuppressWarnings("unchecked")
public abstract class TransactionItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Transaction mData;

    public TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // With no views to store, the constructor only passes its arguments to the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable Transaction data);
    public Transaction getData() { return mData; }
    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the library's default binding component when the caller supplies none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the list item layout and returns its binding, adding the root to parent only
        // when attachToParent is true.
        return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.rv_transaction_item, parent, attachToParent, component);
    }
}
