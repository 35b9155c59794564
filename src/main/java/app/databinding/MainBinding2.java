/*
 * Binds the main screen: a DrawerLayout root whose three inner layouts each include a child
 * binding, for the toolbar, the bottom navigation and the slide navigation, plus a sticky ad area.
 * Setters and observed changes in the toolbar or slide navigation OR bits into dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, hands the view model to the
 * bottom and slide navigation bindings, then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.gemius.sdk.adocean.BillboardAd;

import cubes.youbox.ui.main.MainViewModel;
import cubes.youbox.R;

public class MainBinding2 extends MainBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout contentLayout;
    public final ProfileDetailsBinding bottomNavigationBinding;
    public final FrameLayout containerFrame;
    public final FrameLayout adFrame2;
    public long dirtyFlags;

    static {
        // Eleven view slots. Each setIncludes call names the parent slot (1, 2, 3) whose layout
        // includes a child binding, and the slot (5, 4, 6) where that child binding is stored.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"main_bottom_navigation"}, new int[]{5}, new int[]{R.layout.main_bottom_navigation});
        INCLUDES.setIncludes(2, new String[]{"main_toolbar"}, new int[]{4}, new int[]{R.layout.main_toolbar});
        INCLUDES.setIncludes(3, new String[]{"main_slide_navigation"}, new int[]{6}, new int[]{R.layout.main_slide_navigation});

        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id fill slots 7 to 10. With the root in slot 0, the include parents in 1
        // to 3 and the included bindings in 4 to 6, they make up the 11 slots.
        VIEWS_WITH_IDS.put(R.id.fragmentContainer, 7);
        VIEWS_WITH_IDS.put(R.id.stickyAdLayout, 8);
        VIEWS_WITH_IDS.put(R.id.stickyAd, 9);
        VIEWS_WITH_IDS.put(R.id.closeAd, 10);
    }

    public MainBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    public MainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed fields dispatched in onFieldChange: 0 for
        // the toolbar binding, 1 for the slide navigation binding.
        super(bindingComponent, root, 2
                , (ImageView) bindings[10]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[7]
                , (StatsBinding) bindings[6]
                , (BillboardAd) bindings[9]
                , (FrameLayout) bindings[8]
                , (ImageOverlayBinding) bindings[4]
        );
        this.dirtyFlags = -1;
        this.drawerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomNavigationBinding = (ProfileDetailsBinding) bindings[5];
        // Links the bottom-navigation binding from slot 5 to this binding as a contained child.
        setContainedBinding(this.bottomNavigationBinding);
        this.containerFrame = (FrameLayout) bindings[2];
        this.containerFrame.setTag(null);
        this.adFrame2 = (FrameLayout) bindings[3];
        this.adFrame2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. Assigning it rather than OR-ing drops the other bits,
            // because a full refresh covers them.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        bottomNavigationBinding.invalidateAll();
        slideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationBinding.hasPendingBindings()) {
            return true;
        }
        if (slideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 marks a new view model. executeBindings consumes it by passing the model on
            // to two child bindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomNavigationBinding.setLifecycleOwner(lifecycleOwner);
        slideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ImageOverlayBinding) object, fieldId);
            case 1:
                return onSlideNavigationChanged((StatsBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onToolbarChanged(ImageOverlayBinding Toolbar, int fieldId) {
        // Only property id 0 of a watched child marks this binding dirty; any other id returns
        // false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSlideNavigationChanged(StatsBinding SlideNavigation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving during the pass
            // therefore sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        // 0xc is a new view model (0x4) or a full invalidate (0x8). Bits 0x1 and 0x2 only trigger
        // a pass and update no view here. toolbar never receives the view model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bottomNavigationBinding.setViewModel(viewModel);
            this.slideMenu.setViewModel(viewModel);
        }
        // Children run their pending bindings after receiving the view model, so they bind against
        // it in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomNavigationBinding);
        executeBindingsOn(slideMenu);
    }
}
