/*
 * Two-way binds a login form to LoginViewModel. Email and password text flow from the view model
 * into the inputs, and the two InverseBindingListeners send typed text back into setEmail and
 * setPassword. The view model's ObservableBoolean loading is observed in local field slot 0 and
 * switches the progress bar between VISIBLE and INVISIBLE, and the login button calls
 * onLoginClick. Dirty bits: 0x1 loading changed, 0x2 view model replaced, 0x4 full pass; each
 * block of executeBindings runs only for the bits that affect it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.auth.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

public class LoginBinding2 extends LoginBinding implements OnClickListener.Listener {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These four views have ids but no expressions, so they fill slots 5 to 8 after the root
        // and the four bound views.
        viewIdMap.put(R.id.emailInputLayout, 5);
        viewIdMap.put(R.id.passwordInputLayout, 6);
        viewIdMap.put(R.id.forgotPassword, 7);
        viewIdMap.put(R.id.signUp, 8);
    }
    // views
    public final android.view.View.OnClickListener mCallback1;
    public final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String viewModelEmail = null;
            // viewModel
            LoginViewModel viewModel = mLoginViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The text goes straight into the view model. executeBindings writes text back
                // only on bits 0x2 or 0x4, not on every keystroke.
                viewModelEmail = callbackArg_0;

                viewModel.setEmail(viewModelEmail);
            }
        }
    };
    /**
     * Mirrors the email handler for passwordInput, feeding setPassword and likewise doing nothing
     * while mLoginViewModel is null.
     */
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mLoginViewModel;
            // viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = callbackArg_0;

                viewModel.setPassword(viewModelPassword);
            }
        }
    };

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 slots: root 0, emailInput 1, passwordInput 2, loadingProgress 3, loginButton 4, then
        // the id-only views 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that later holds
        // viewModel.loading.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[1], (TextInputLayout) bindings[5],
                (TextView) bindings[7], (MaterialButton) bindings[4], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[6], (ProgressBar) bindings[3], (TextView) bindings[8]);
        this.emailInput.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full pass: 0x4 falls inside every mask tested in executeBindings (0x7, 0x6,
                // 0x4), so texts, visibility, watchers and the click listener are all set.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(LoginViewModel ViewModel) {
        // Replacing the view model raises 0x2, which re-reads loading (mask 0x7) and both texts
        // (mask 0x6) but does not reinstall the watchers or the click listener.
        this.mLoginViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells any observers of this binding, with field id 12, that the view model property
        // changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: loading.set(true) raises 0x1, and returning true lets the base
                    // class schedule a pass. That pass runs the 0x7 block and shows the bar, while
                    // 0x1 & 0x6 is 0, so the inputs are left untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPassword = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoading_get = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mLoginViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registers slot 0 on every matching pass with the current view model's
                // observable, so the old observable stops reaching this binding after a swap; null
                // clears the slot.
                updateRegistration(0, viewModelLoading);

                // A null view model or null loading leaves the flag false, which hides the bar.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoading_get = viewModelLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoading_get) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoading_get) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Skipped on a loading-only change (0x1), so the inputs are not rewritten while the user
        // may be typing.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, which stops the watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once, on the full pass. The handlers look up mLoginViewModel each time
            // they fire, so swapping the view model needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingProgress.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        LoginViewModel viewModel = mLoginViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before a view model is set do nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onLoginClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
