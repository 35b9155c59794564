package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout holding a video view and a fragment container.
 */
@SuppressWarnings("unchecked")
public class VideoFragmentBinding extends VideoPlayerBinding {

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
        // Both views have ids but no expressions. Slots 1 and 2 feed the superclass constructor;
        // slot 0 is the root container.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(cubes.youbox.R.id.videoView, 1);
        viewIds.put(cubes.youbox.R.id.fragmentContainer, 2);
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
    public VideoFragmentBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Three slots: 0 for the root, 1 for the video view, 2 for the fragment container.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 3, includes, viewIds));
    }
    /**
     * Relative Layout within the Video Binding
     */
    @NonNull
    public final android.widget.RelativeLayout container;


    /**
     * Creates the binding from the views already looked up in the layout.
     * @param bindingComponent component handed to the binding adapters
     * @param view root view of the layout
     * @param bindings views by index
     */
    public VideoFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Zero observed local fields, so nothing is ever registered and onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (android.widget.FrameLayout) bindings[2], (com.yqritc.scalablevideoview.ScalableVideoView) bindings[1]);
        this.container = (android.widget.RelativeLayout) bindings[0];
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
        return false;
    }
}
