/*
 * Binds the top-up confirmation layout to a TopUpViewModel. Three LiveData strings fill the credit
 * text and, through the shared top_up_price format string, the amount and pdv texts. The submit
 * button calls onTopUpClick. LiveData emissions reach onFieldChange, which only sets one bit per
 * source. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings copies the bits and
 * updates only the views whose mask matches. The click handler reads mViewModel at click time, so
 * the listener is attached once on a full rebind and is not replaced when the view model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.payments.top_up.viewmodel.TopUpViewModel;

import cubes.youbox.R;

public class TopUpBindingImpl extends TopUpStep2Binding
        implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final TextView amountText;
    public final TextView creditText;
    public final TextView pdvText;
    public final View.OnClickListener topUpClickListener;
    /**
     * Bits: 0x1 credit, 0x2 amount, 0x4 pdv, 0x8 view model, 0x10 everything. Starts with all bits
     * set until the constructor's invalidateAll sets 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are placed by id into slots 5 to 7 of the 8-slot array. Slots 0 to 4 hold
        // the container, the three texts and the submit button.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.termsOfService, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }

    public TopUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 credit, 1 amount, 2 pdv. These are the same
        // numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[4]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.creditText = (android.widget.TextView) bindings[2];
        this.creditText.setTag(null);
        this.pdvText = (android.widget.TextView) bindings[3];
        this.pdvText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.topUpClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TopUpViewModel ViewModel) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new model. Bit 0x8 makes that pass reread all three LiveData sources and move their
        // registrations.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object objectLiveData, int fieldId) {
        // localFieldId is the registration slot, and fieldId 0 means the value changed. Returning
        // true asks the base class to schedule executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeCredit((androidx.lifecycle.MutableLiveData<String>) objectLiveData, fieldId);
            case 1:
                return onChangeAmount((androidx.lifecycle.MutableLiveData<String>) objectLiveData, fieldId);
            case 2:
                return onChangePdv((androidx.lifecycle.MutableLiveData<String>) objectLiveData, fieldId);
        }
        return false;
    }

    public final boolean onChangeCredit(androidx.lifecycle.MutableLiveData<String> CreditLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAmount(androidx.lifecycle.MutableLiveData<String> AmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePdv(androidx.lifecycle.MutableLiveData<String> PdvLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so an emission during this pass sets a new bit rather
            // than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCreditGetValue = null;
        java.lang.String viewModelPdvGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        LiveData<java.lang.String> viewModelCredit = null;
        LiveData<java.lang.String> viewModelPdv = null;
        LiveData<java.lang.String> viewModelAmount = null;
        TopUpViewModel viewModel = this.mViewModel;
        String amountTextGetResourcesGetStringTopUpPriceViewModelAmountGetValue = null;
        String pdvTextGetResourcesGetStringTopUpPriceViewModelPdvGetValue = null;

        // Example: the pdv LiveData emits, so dirtyFlags is 0x4. 0x4 & 0x1f passes, 0x4 & 0x19 and
        // 0x4 & 0x1a fail, and 0x4 & 0x1c passes, so only pdvText is reformatted and set. 0x4 &
        // 0x10 fails, so the button listener is untouched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.credit
                    viewModelCredit = viewModel.getCredit();
                }
                // Registering null when there is no view model removes the observer on the
                // previous model's LiveData. LiveData is observed through the binding's lifecycle
                // owner, so emissions arrive only once an owner is set.
                updateLiveDataRegistration(0, viewModelCredit);


                // A LiveData that has no value yet yields null here, and that null is what setText
                // receives for creditText.
                if (viewModelCredit != null) {
                    // read viewModel.credit.getValue()
                    viewModelCreditGetValue = viewModelCredit.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(1, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }


                // Amount and pdv share the top_up_price format, each filled with its own value. A
                // null value is still passed to getString as the format argument.
                amountTextGetResourcesGetStringTopUpPriceViewModelAmountGetValue = amountText.getResources().getString(R.string.top_up_price, viewModelAmountGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.pdv
                    viewModelPdv = viewModel.getPdv();
                }
                updateLiveDataRegistration(2, viewModelPdv);


                if (viewModelPdv != null) {
                    // read viewModel.pdv.getValue()
                    viewModelPdvGetValue = viewModelPdv.getValue();
                }


                pdvTextGetResourcesGetStringTopUpPriceViewModelPdvGetValue = pdvText.getResources().getString(R.string.top_up_price, viewModelPdvGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.amountText, amountTextGetResourcesGetStringTopUpPriceViewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Credit is shown as the raw string, without the price format.
            TextViewBindingAdapter.setText(this.creditText, viewModelCreditGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.pdvText, pdvTextGetResourcesGetStringTopUpPriceViewModelPdvGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(topUpClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // viewModel
        TopUpViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is ignored because this binding creates one click listener. With no view
            // model the tap does nothing.
            viewModel.onTopUpClick();
        }
    }

}
