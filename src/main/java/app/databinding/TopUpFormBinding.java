/*
 * Binds the top-up amount form. An amount input is kept in two-way sync with viewModel.credit, a
 * text view shows that credit formatted with R.string.top_up_price, a progress bar follows
 * viewModel.loading, and a next button calls onInitTopUpClick. Setting the view model marks bit
 * 0x4; the two LiveData values are observed in slots 0 and 1 and mark bits 0x1 and 0x2 when they
 * emit. executeBindings takes the bits and recomputes only the blocks whose masks match,
 * re-registering the observers whenever the view model may have changed. Typing in the input flows
 * back through creditChangeListener into the same LiveData, which then marks 0x2 and re-renders
 * the price text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.base.BindingAdapters;
import app.payments.top_up.viewmodel.TopUpViewModel;
import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

public class TopUpFormBinding extends TopUpStepOneBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The back button has an id but no binding expressions, so it is looked up by id and
        // placed at slot 5, after the five bound views at slots 0 to 4.
        sViewsWithIds.put(R.id.back, 5);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final ProgressBar mboundView3;
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener creditChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.credit.getValue()
            //         is viewModel.credit.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel
            TopUpViewModel viewModel = mViewModel;
            // viewModel.credit != null
            boolean viewModelCreditJavaLangObjectNull = false;
            // viewModel.credit
            MutableLiveData<String> viewModelCredit = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCredit = viewModel.getCredit();

                viewModelCreditJavaLangObjectNull = (viewModelCredit) != (null);
                if (viewModelCreditJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watcher callbacks fire on the UI thread.
                    viewModelCredit.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public TopUpFormBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: indexes 0 to 4 hold bound views and index 5 holds the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TopUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for loading and slot 1 for credit.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (TextInputEditText) bindings[1]
            , (MaterialButton) bindings[4]
            );
        this.amountInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This replaces the all-ones field initializer with the single initial-pass bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xd, 0xe and 0x8), so this one bit
                // redraws everything and installs the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-runs both LiveData blocks, so a new view model is registered in both
            // slots and both the input and the progress bar refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot ids match the updateLiveDataRegistration calls in executeBindings: 0
                // for loading and 1 for credit.
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCredit((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with field id 0; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCredit(MutableLiveData<String> ViewModelCredit, int fieldId) {
        // This marks only the credit bit, so the next pass redoes the input and price text but
        // leaves the progress bar alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags under the lock hands this pass a snapshot; bits that observers set in
        // the meantime wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        TopUpViewModel viewModel = mViewModel;
        // viewModel.loading.getValue()
        boolean boolVal;
        // viewModel.credit != null ? viewModel.credit.getValue() : null
        String viewModelCreditValue;
        // context.resources.getString(R.string.top_up_price, viewModel.credit.getValue())
        String topUpPrice;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is loading (0x1), viewModel (0x4) and the initial pass (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.loading
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Registering again on each pass that touches loading moves the observer to the
                // current view model's LiveData; with a null argument the slot is simply cleared.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing or null value into false, so a null view model or an
                // unset loading value counts as not loading.
                boolVal = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                boolVal = false;
            }
            // 0xe is credit (0x2), viewModel (0x4) and the initial pass (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.credit
                MutableLiveData<String> viewModelCredit;
                if (viewModel != null) {
                    viewModelCredit = viewModel.getCredit();
                } else {
                    viewModelCredit = null;
                }
                updateLiveDataRegistration(1, viewModelCredit);
                if (viewModelCredit != null) {
                    viewModelCreditValue = viewModelCredit.getValue();
                } else {
                    viewModelCreditValue = null;
                }
                // The credit string is the format argument of top_up_price, so the text view at
                // slot 2 tracks the typed amount.
                topUpPrice = mboundView2.getResources().getString(R.string.top_up_price, viewModelCreditValue);
            } else {
                viewModelCreditValue = null;
                topUpPrice = null;
            }
        } else {
            boolVal = false;
            viewModelCreditValue = null;
            topUpPrice = null;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Writing back the value the user just typed would loop through the text watcher, but
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            TextViewBindingAdapter.setText(this.amountInput, viewModelCreditValue);
            TextViewBindingAdapter.setText(this.mboundView2, topUpPrice);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed once, on the initial pass; after each edit the watcher calls
            // creditChangeListener.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, creditChangeListener);
            this.nextButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The flag computed above is passed to BindingAdapters.setVisibilityInvisibleUnless
            // for the progress bar at slot 3.
            BindingAdapters.setVisibilityInvisibleUnless(this.mboundView3, boolVal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TopUpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is dropped; sourceId is not checked because the next button
        // is the only click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onInitTopUpClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.credit
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
