package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the onboarding layout with its page list, page indicators and log in, sign up and skip actions.
 */
@SuppressWarnings("unchecked")
public class OnboardingBinding extends IntroFragmentBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views without bindings to their index in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        // Slots 1 to 7 are views with ids but no expressions; slot 0 is the root container.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(cubes.youbox.R.id.recyclerView, 1);
        viewIds.put(cubes.youbox.R.id.circle1, 2);
        viewIds.put(cubes.youbox.R.id.circle2, 3);
        viewIds.put(cubes.youbox.R.id.circle3, 4);
        viewIds.put(cubes.youbox.R.id.logIn, 5);
        viewIds.put(cubes.youbox.R.id.signUp, 6);
        viewIds.put(cubes.youbox.R.id.skip, 7);
    }

    /**
     * Only bit 0x1 is used. invalidateAll replaces the initial -1 with it, and executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Creates the binding for the given root view.
     * @param component component handed to the binding adapters
     * @param view root view of the layout
     */
    public OnboardingBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Eight slots, indices 0 to 7, matching the entries in viewIds plus the root.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 8, includes, viewIds));
    }
    /**
     * Linear Layout within the Onboarding Binding
     */
    @NonNull
    public final android.widget.LinearLayout container;


    /**
     * Creates the binding from the views already looked up in the layout.
     * @param bindingComponent component handed to the binding adapters
     * @param view root view of the layout
     * @param bindings views by index
     */
    public OnboardingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the three circles (2 to 4), logIn
        // (5), recyclerView (1), signUp (6), skip (7). No fields are observed.
        super(bindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        // Marks all bindings dirty
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled here.
        return false;
    }
}
