/*
 * Binds a section header row: an icon shown only for the Favorites section, a title whose text and
 * color come from resource ids on the bound Section, and a title click forwarded to the bound
 * UserActionListener. Each setter ORs its bit into mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the flags under the lock and updates only the views those bits
 * cover. The listener never reaches a view: the click callback reads it, and the section, when the
 * click happens.
 */
package app.databinding;

import android.view.View;

public class SectionHeaderBindingImpl extends UserSectionBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view is found through its binding tag, filling the
        // three slots of the array.
        sViewsWithIds = null;
    }
    /* dirty flags
        0x1L: section
        0x2L: listener
        0x4L: everything (set by invalidateAll)
    */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener titleClickListener;

    public SectionHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 1);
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
    public void setSection(@androidx.annotation.Nullable app.ui.list.Section Section) {
        this.section = Section;
        synchronized(this) {
            // Setting the same section again still marks it dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable cubes.youbox.ui.common.UserActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sectionFavorites = false;
        app.ui.list.Section section = this.section;
        int sectionGetTitle = 0;
        int sectionGetColor = 0;
        java.lang.String sectionColorToContext = null;
        // 0x5 covers the section bit and the full-rebind bit; a setListener call alone (0x2) skips
        // this, since no view depends on the listener. Example: setSection(Favorites) leaves 0x1,
        // and 0x1 & 0x5 = 0x1, so the icon, title text and color are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                // read section == Favorites
                sectionFavorites = (section) == (app.ui.list.Section.Favorites);

                if (section != null) {
                    // read section.getColor()
                    sectionGetColor = section.getColor();
                    // read section.getTitle()
                    sectionGetTitle = section.getTitle();
                    // getTitle() returns a string resource id, resolved here through the root
                    // view's context. A null section leaves the title empty.
                    sectionColorToContext = getRoot().getContext().getString(sectionGetTitle);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.base.BindingAdapters.setVisibilityGoneUnless(this.icon, sectionFavorites);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sectionColorToContext);
            // With a null section the text is cleared but the previous text color is left as it
            // was.
            if (section != null) {
                app.base.BindingAdapters.setTextColorRes(this.titleView, sectionGetColor);
            }
        }
        // The click listener is attached only on a full rebind, since the same listener object is
        // reused for the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(titleClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.ui.list.Section section = this.section;
        cubes.youbox.ui.common.UserActionListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener drops the click; a null section is passed through unchanged.
        if (listenerJavaLangObjectNull) {
            listener.onSectionTitleClick(section);
        }
    }
}
