/*
 * Binds a layout whose FrameLayout root holds a single TextView found by the genre id, and exposes
 * both views without binding any variable. The constructor maps the two-slot view array, marks
 * everything dirty and requests a rebind. executeBindings then only clears the flags, since this
 * class sets no value on any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;

public class GenreItemBinding2 extends GenreItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final FrameLayout genreContainer;
    public long dirtyFlags;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        // The TextView with id genre lands in slot 1 of the mapped array and the root takes slot
        // 0, so mapBindings is asked for 2 slots.
        VIEWS_WITH_IDS.put(R.id.genre, 1);
    }

    public GenreItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public GenreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1;
        this.genreContainer = (FrameLayout) bindings[0];
        this.genreContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists here, so any id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
