/*
 * Binds a sign-up container layout: a progress bar driven by the view model's observable loading
 * flag, and a retry button whose clicks call onNextClick on the SignUpViewModel. Setting the view
 * model, or a change to its loading field, marks dirty bits. executeBindings then re-reads
 * loading, re-registers it as observed slot 0 and sets the bar's visibility. The retry listener is
 * attached once, on the full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.auth.signup.SignUpViewModel;
import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

public class FragmentContainerBinding2 extends StateViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 hold views found by id; slots 0 to 2 are the root, the retry button and
        // the progress bar, matching the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.returnToLogIn, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootContainer;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    // dirty flags: 0x1 viewModel.loading, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public FragmentContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to ensure all Bindables are matched
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentContainerBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, used by updateRegistration(0, ...) for
        // viewModel.loading.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[3],
                (MaterialButton) bindings[2],
                (ProgressBar) bindings[1],
                (TextView) bindings[4]);
        // initialize components
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.retryButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean.set
        // reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = false;
        ObservableBoolean viewModelLoading = null;
        int viewModelLoadingVisibility = 0;
        SignUpViewModel viewModel = this.viewModel;

        // 0x7 covers the loading field, the view model and a full rebind, so any of them re-reads
        // loading. For example, a new view model with loading true gives View.VISIBLE, and a null
        // view model gives false and View.INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Passing the current observable, or null, moves the slot-0 listener to it, so changes
            // to a replaced view model's loading field stop arriving here.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGetValue = viewModelLoading.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoadingGetValue) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingVisibility = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind. The listener reads viewModel at click time, so it never
            // needs replacing.
            this.retryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
            this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SignUpViewModel viewModel = this.viewModel;

        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNextClick();
        }
    }
}
