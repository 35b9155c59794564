/*
 * Binds a screen that shows HTML from a PremiumViewModel in a WebView, with a loading indicator,
 * an error icon whose click calls onRefreshClick, and an included toolbar. The view model's
 * loading and errorLoading observables and its data LiveData are registered as local fields 0, 3
 * and 2. Their changes, setViewModel and invalidateAll each set a bit in mDirtyFlags.
 * executeBindings takes and clears the bits, re-reads only the matching groups, writes the views
 * and then runs the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BindingAdapters;
import app.premium.viewmodel.PremiumViewModel;

import cubes.youbox.R;
import cubes.youbox.data.response.PremiumOffer;
import cubes.youbox.generated.callback.OnClickListener;

public class PremiumOfferBinding extends WebViewBinding3 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, webView, loadingIndicator and errorIcon at 0 to 3, and the toolbar
        // binding at 4, included inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    public final ProgressBar loadingIndicator;
    public final ImageView errorIcon;
    // listeners
    public final View.OnClickListener mCallback2;

    public PremiumOfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PremiumOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: 0 loading, 1 toolbar, 2 data, 3 errorLoading.
        super(bindingComponent, root, 4
            , (ImageTextBinding) bindings[4]
            , (WebView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[2];
        this.loadingIndicator.setTag(null);
        this.errorIcon = (ImageView) bindings[3];
        this.errorIcon.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every group mask, so the first pass and each full invalidation read
                // all three view model values.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every group mask, so the next pass re-reads and re-registers
            // everything against the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((ImageTextBinding) object, fieldId);
            case 2 :
                return onChangeData((LiveData<PremiumOffer>) object, fieldId);
            case 3 :
                return onChangeErrorLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ImageTextBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(LiveData<PremiumOffer> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLoading(ObservableBoolean ErrorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so changes during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataValueHtml = null;
        PremiumViewModel viewModel = mViewModel;
        LiveData<PremiumOffer> viewModelData = null;
        ObservableBoolean loading = null;
        ObservableBoolean errorLoading = null;
        boolean viewModelLoading = false;
        boolean viewModelErrorLoading = false;
        PremiumOffer dataValue = null;

        // 0x3d is every bit but the toolbar's 0x2, so a toolbar-only change skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.getLoading();
                    }
                    updateRegistration(0, loading);
                    if (loading != null) {
                        viewModelLoading = loading.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // The LiveData is observed through the lifecycle owner given to
                    // setLifecycleOwner. Only its current value is read here, so a null value
                    // leaves dataValueHtml null.
                    updateLiveDataRegistration(2, viewModelData);

                    if (viewModelData != null) {
                        // read viewModel.data.value
                        dataValue = viewModelData.getValue();
                    }

                    if ((dirtyFlags & 0x34L) != 0) {

                            if (dataValue != null) {
                                // read viewModel.data.value.html
                                dataValueHtml = dataValue.getHtml();
                            }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        errorLoading = viewModel.getErrorLoading();
                    }
                    updateRegistration(3, errorLoading);
                    if (errorLoading != null) {
                        viewModelErrorLoading = errorLoading.get();
                    }
            }
        }
        // Example: flags 0x8 (errorLoading only) fail 0x31 and 0x34, so only the error icon is
        // updated.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisibilityGoneUnless(this.loadingIndicator, viewModelLoading);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setVisibilityGoneUnless(this.errorIcon, viewModelErrorLoading);
            // Clickable only while errorLoading is true.
            ViewBindingAdapter.setOnClick(this.errorIcon, mCallback2, viewModelErrorLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Gets null when the view model, its data, the current value or its html is missing.
            BindingAdapters.loadHtml(this.webView, dataValueHtml);
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PremiumViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefreshClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
