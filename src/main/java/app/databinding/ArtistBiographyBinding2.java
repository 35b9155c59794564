/*
 * Binds an expandable biography block to three inputs: an observable expanded state, a click
 * listener and the biography text. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * When expanded, the background turns transparent, the icon turns 180 degrees and the text gets a
 * transparent foreground. When collapsed, it shows the window background colour, an unrotated icon
 * and a black bottom gradient. A click on the expand icon goes through mCallback1 to
 * _internalCallbackOnClick, which calls onExpandClick on the listener set at that moment.
 */
package app.databinding;

import android.view.View;

import cubes.youbox.R;

public class ArtistBiographyBinding2 extends ExpandableBiographyBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id table, mapBindings fills the four binding slots only from
     * the views' binding tags.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout backgroundLayout;
    public final android.widget.ImageView expandIcon;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ArtistBiographyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array, whose slots 0 to 3 the next constructor casts to
        // the container, text view, background frame and icon.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ArtistBiographyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, id 0, which holds the
        // expanded-state ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.backgroundLayout = (android.widget.FrameLayout) bindings[2];
        // The tags mapBindings used to find each bound view are cleared so they no longer mark the
        // views.
        this.backgroundLayout.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[3];
        this.expandIcon.setTag(null);
        this.containerLayout.setTag(null);
        this.biographyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so it replaces any pending bits. Bit
                // 0x8 alone is enough, because 0x8 falls inside the 0x9 mask (expansion views),
                // the 0x8 mask (click listener) and the 0xc mask (text), so the next pass
                // refreshes everything.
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
    public void setIsExpanded(androidx.databinding.ObservableBoolean Isexpanded) {
        // Registers the new observable under local field 0, so its later set() calls reach
        // onFieldChange and mark bit 0x1.
        updateRegistration(0, Isexpanded);
        this.mIsExpanded = Isexpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setListener(cubes.youbox.ui.artist.ExpandBiographyListener Listener) {
        // No mask in executeBindings tests bit 0x2; a new listener takes effect because the click
        // callback reads mExpandListener at click time.
        this.mExpandListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(java.lang.String Data) {
        // Bit 0x4 lies in the 0xc mask, so the new text reaches biographyView on the next
        // executeBindings.
        this.mBiography = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onIsExpandedChanged(androidx.databinding.ObservableBoolean IsExpanded, int fieldId) {
        switch (fieldId) {
            // A change to the observable's value arrives with field id 0; returning true tells the
            // base class a rebind is needed.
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
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isExpanded = this.mIsExpanded;
        java.lang.String data = this.mBiography;
        int androidxDatabindingViewDataBindingSafeUnboxIsExpandedColorBackgroundTransparentColorWindowBackground = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = false;
        android.graphics.drawable.Drawable iconDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsExpandedIntegerAppDatabindingBindingAdaptersRotation00 = 0;

        // Mask 0x9 means the expanded state changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {


                // A null observable leaves the flag false, so a binding with no state shows the
                // collapsed look.
                if (isExpanded != null) {
                    // read isExpanded.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsExpanded = isExpanded.get();
                }
            // The branch bits 0x10 to 0x200 go only into the local copy, and no later mask in this
            // method tests them.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                if(androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                    iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.biographyView.getContext(), R.drawable.transparent);
                }
                else {
                    iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.biographyView.getContext(), R.drawable.gradient_black_bottom);
                }


                if (androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                    androidxDatabindingViewDataBindingSafeUnboxIsExpandedColorBackgroundTransparentColorWindowBackground = androidx.databinding.ViewDataBinding.getColorFromResource(backgroundLayout, android.R.color.transparent);
                }
                else {
                    androidxDatabindingViewDataBindingSafeUnboxIsExpandedColorBackgroundTransparentColorWindowBackground = androidx.databinding.ViewDataBinding.getColorFromResource(backgroundLayout, R.color.windowBackground);
                }


                if (androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                    // Turning the icon 180 degrees flips it while expanded; 0 restores it when
                    // collapsed.
                    androidxDatabindingViewDataBindingSafeUnboxIsExpandedIntegerAppDatabindingBindingAdaptersRotation00 = 180;
                }
                else {
                    androidxDatabindingViewDataBindingSafeUnboxIsExpandedIntegerAppDatabindingBindingAdaptersRotation00 = 0;
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsExpandedColorBackgroundTransparentColorWindowBackground));
            // setRotation is applied only from SDK 11 and setForeground only from SDK 23, so on
            // older builds the gradient overlay is not shown.
            if (getBuildSdkInt() >= 11) {
                this.expandIcon.setRotation(androidxDatabindingViewDataBindingSafeUnboxIsExpandedIntegerAppDatabindingBindingAdaptersRotation00);
            }
            if (getBuildSdkInt() >= 23) {
                this.biographyView.setForeground(iconDrawable);
            }
        }
        // The listener is attached only on a full invalidation, such as the one the constructor
        // starts, and is never detached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.expandIcon.setOnClickListener(mCallback1);
        }
        // Mask 0xc means the text changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.biographyView, data);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cubes.youbox.ui.artist.ExpandBiographyListener listener = mExpandListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener was copied to a local first, so a concurrent setListener cannot null it
        // between this check and the call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onExpandClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of isExpanded
    flag mapping end*/
}
