/*
 * Turns an ObservableBoolean into the rotation of an arrow ImageView and forwards clicks on the
 * arrow to an ExpandBiographyListener. The constructor maps the views, builds the click callback
 * and calls invalidateAll to schedule the first executeBindings pass. That pass registers the
 * observable, when present, as local field 0. Each later change then comes back through
 * onFieldChange, sets bit 0x1 of mDirtyFlags and triggers another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.generated.callback.OnClickListener;

public class ExpandArrowBindingImpl extends ArtistBiographyBinding3 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView arrowIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public ExpandArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout's tagged views: slot 0 is the root
        // LinearLayout and slot 1 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ExpandArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[1];
        this.arrowIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, including over the all-ones start value when called from the
                // constructor. This pass then attaches the click listener, and the rotation's mask
                // 0x5 covers it too.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object notification an ObservableBoolean sends when set, marks
     * the rotation dirty; any other id returns false and schedules nothing.
     */
    public final boolean onExpandedChanged(androidx.databinding.ObservableBoolean Expanded, int fieldId) {
        switch (fieldId) {
            // BR._all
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean expanded = mExpanded;
        int expandedRotation = 0;
        boolean expandedGet = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // updateRegistration attaches a change listener to the observable under slot 0,
                // replacing any earlier one, so later set() calls reach onFieldChange; a null
                // value leaves nothing registered and the arrow falls back to 0 degrees.
                updateRegistration(0, expanded);
                if (expanded != null) {
                    // read expanded.get()
                    expandedGet = expanded.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(expandedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read expanded.get() ? 180 : 0
                expandedRotation = ((expandedGet) ? (180) : (0));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is set only on passes with bit 0x4, that is after invalidateAll,
            // because clickCallback never changes.
            this.arrowIcon.setOnClickListener(clickCallback);
        }
        // Example: expanded.get() true gives 180, so the arrow is drawn turned over; false or a
        // null observable gives 0.
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setRotation exists from API 11, so older builds keep the arrow unrotated.
            if (getBuildSdkInt() >= 11) {
                this.arrowIcon.setRotation(expandedRotation);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cubes.youbox.ui.artist.ExpandBiographyListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; the clicked view and sourceId are not passed
        // on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onExpandClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 2 (0x4L): null
        flag 3 (0x8L): expanded.get() ? 180 : 0
        flag 4 (0x10L): expanded.get() ? 180 : 0
    flag mapping end*/
}
