package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the profile layout. It shows the user's email in headerTitle, the full name in
 * headerSubtitle and the avatar image. It switches content and progress bar on the loading flag
 * and runs the included toolbar binding.
 */
public class ProfileBinding extends ScreenHeaderBinding {
    /**
     * Layouts included in this layout, with their index in the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    /**
     * Maps the ids of views without bindings to their index in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    /**
     * Creates the binding for the given root view.
     * @param bindingComponent component handed to the binding adapters
     * @param view root view of the layout
     */
    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 11 is the slot count, indices 0 to 10. It must match the size given to includes and
        // every index read in the next constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    /**
     * Creates the binding from the views already looked up in the layout.
     * @param bindingComponent component handed to the binding adapters
     * @param view root view of the layout
     * @param bindings views and included bindings by index
     */
    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 3 is the number of observed local fields, matching the cases in onFieldChange: 0 is
        // loading, 1 is the toolbar binding and 2 is the user LiveData.
        super(bindingComponent, view, 3, (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.ImageView) bindings[7], (ImageTextBinding) bindings[6], (android.widget.TextView) bindings[3]);

        // Text View Object assigned to Header Title
        this.headerTitle.setTag(null);

        // Root layout and content layout
        this.headerLayout2 = (android.widget.LinearLayout) bindings[0];
        this.headerLayout2.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        // Avatar image and progress bar
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);

        // Header subtitle
        this.headerSubtitle.setTag(null);

        // Sets Root View Tag with Data Binding Object
        setRootTag(view);

        // Marks all bindings dirty
        invalidateAll();
    }

    static {
        // Slot 0 is the root view holding the include. The toolbar layout's binding lands in slot
        // 6, which the constructor casts to ImageTextBinding.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{cubes.youbox.R.layout.toolbar});
        viewIds = new android.util.SparseIntArray();
        // These views have ids but no bound expression. Slots 7 to 10 let mapBindings still find
        // them for the superclass.
        viewIds.put(cubes.youbox.R.id.settings, 7);
        viewIds.put(cubes.youbox.R.id.editProfile, 8);
        viewIds.put(cubes.youbox.R.id.password, 9);
        viewIds.put(cubes.youbox.R.id.payments, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout headerLayout2;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own flag is set or if the included toolbar binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Pushes the view model's user data and loading state into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives during this pass then sets fresh
        // flags and asks for its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = null;
        boolean loadingValue = false;
        boolean notLoading = false;
        java.lang.String userProfileImage = null;
        app.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String userFullName = null;

        // Bits: 0x1 loading changed, 0x4 user changed, 0x8 view model replaced, 0x10 full
        // invalidation. 0x19 selects the loading work and 0x1c the user work. 0x2 is never checked
        // here because the toolbar binding runs on every pass at the end.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableBoolean loading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                // Registers slot 0 on the current view model's field on every pass, so replacing
                // the view model moves the listener to the new field.
                updateRegistration(0, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                }
                // With no view model or no loading field, loadingValue stays false and notLoading
                // is true.
                notLoading = !loadingValue;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<cubes.youbox.data.model.User> user = null;
                if (viewModel != null) {
                    // read viewModel.user
                    user = viewModel.getUser();
                }
                // The data binding library observes LiveData only once a lifecycle owner is set;
                // see setLifecycleOwner.
                updateLiveDataRegistration(2, user);
                cubes.youbox.data.model.User userOrNull = null;
                if (user != null) {
                    userOrNull = user.getValue();
                }
                // A null view model, LiveData or value leaves all three strings null. The texts
                // are then cleared and the avatar adapter gets null.
                if (userOrNull != null) {
                    // read user.getEmail(), user.getImage(), user.getFullName()
                    userEmail = userOrNull.getEmail();
                    userProfileImage = userOrNull.getImage();
                    userFullName = userOrNull.getFullName();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, userEmail);

            app.base.BindingAdapters.loadUserProfileImage(this.avatarImage, userProfileImage);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSubtitle, userFullName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both views take opposite conditions derived from the same loadingValue.
            app.base.BindingAdapters.setVisibilityInvisibleUnless(this.contentLayout, notLoading);

            app.base.BindingAdapters.setVisibilityGoneUnless(this.progressBar, loadingValue);
        }
        // Runs the included binding on every pass, whatever flags were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone stands for "everything", and both work masks
                // include it.
                mDirtyFlags = 0x10L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    // Marks the binding dirty when one of the observed fields changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onToolbarChanged((ImageTextBinding) object, fieldId);
            case 2 :
                return onUserChanged((androidx.lifecycle.LiveData<cubes.youbox.data.model.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the toolbar binding dirty.
     * @param object included toolbar binding
     * @param fieldId id of the changed field; 0 means the whole object
     * @return whether the change was handled
     */
    public final boolean onToolbarChanged(ImageTextBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Field id 0 is the only change handled. It sets 0x1, so only the loading part (mask 0x19)
     * reruns.
     */
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Marks the user data dirty.
     * @param object user LiveData
     * @param fieldId id of the changed field; 0 means the whole object
     * @return whether the change was handled
     */
    public final boolean onUserChanged(androidx.lifecycle.LiveData<cubes.youbox.data.model.User> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The included binding needs the same owner to observe its own LiveData.
        contentBinding.setLifecycleOwner(lifecycle_owner);
    }
    /**
     * Sets the View Model associated with the current Binding Instance.
     * @param value Profile ViewModel Object
     */
    @Override
    public void setViewModel(@Nullable app.profile.ProfileViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
                // 0x8 is in both 0x19 and 0x1c, so a new view model refreshes both the loading
                // views and the user views.
                mDirtyFlags |= 0x8L;
        }
        // id of the viewModel variable
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
}
