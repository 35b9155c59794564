/*
 * Concrete binding for a screen with an included toolbar and a web view. It maps three slots,
 * hands the toolbar binding and the WebView to WebViewBinding, and binds no variables of its own.
 * Its work is forwarding to the included toolbar: invalidation, pending-state checks, the
 * lifecycle owner and every executeBindings pass go on to toolbarLayout. The toolbar is local
 * field 0, so a change in it sets bit 0x1 and leads to another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cubes.youbox.R;

public class WebViewBinding2 extends WebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 takes the toolbar layout included under the root (index 0), slot 2 the web view
        // found by id, and slot 0 the root itself.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {cubes.youbox.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public WebViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WebViewBinding2(androidx.databinding.DataBindingComponent ch, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the toolbar binding handled in onFieldChange.
        super(ch, root, 1
            , (app.databinding.ImageTextBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit. The toolbar's own state is invalidated next, because
                // it is tracked separately.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((app.databinding.ImageTextBinding) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(app.databinding.ImageTextBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the toolbar bit. Other field ids are ignored and cause no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on so the included toolbar shares this binding's lifecycle owner.
        super.setLifecycleOwner(owner);
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit is enough, since neither bit binds a view of this layout. The
            // pass only runs the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
