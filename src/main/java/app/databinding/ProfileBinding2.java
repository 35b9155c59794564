/*
 * Fills the profile header from the current `User` held by `MainViewModel`. Either `setViewModel`
 * or a change to the user `LiveData` sets a dirty bit and requests a rebind. `executeBindings`
 * then fetches the user `LiveData` again, re-registers it as observed field 0, and pushes the
 * avatar, name, email and premium-only visibility into the views. The remaining menu rows are only
 * located by id and handed to the superclass; nothing here binds data to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.BindingAdapters;
import cubes.youbox.ui.main.MainViewModel;
import cubes.youbox.R;
import cubes.youbox.data.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MainViewModel's user LiveData to the profile header. Dirty bits: 1 user changed, 2
 * viewModel set, 4 full rebind. Mask 7 covers all three.
 */
public class ProfileBinding2 extends StatsBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These rows have no binding expressions, so they are located by id into `bindings[6]`
        // through `bindings[14]`.
        viewIdMap.put(R.id.profilePreview, 6);
        viewIdMap.put(R.id.youBoxVoting, 7);
        viewIdMap.put(R.id.youBoxVotingNotActiveMsg, 8);
        viewIdMap.put(R.id.favorites, 9);
        viewIdMap.put(R.id.myAccount, 10);
        viewIdMap.put(R.id.appSettings, 11);
        viewIdMap.put(R.id.helpAndSupport, 12);
        viewIdMap.put(R.id.signOut, 13);
        viewIdMap.put(R.id.appVersion, 14);
    }

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final View premiumBadge;

    public long dirtyFlags;

    public ProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total number of views collected from the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, ProfileBinding2.includes, ProfileBinding2.viewIdMap));
    }

    public ProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field: the user `LiveData`. `bindings[4]` and `bindings[6..14]` are typed
        // fields declared by the superclass.
        super(bindingComponent, root, 1, (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.premiumBadge = (View) bindings[5];
        this.premiumBadge.setTag(null);
        // `minView` is a superclass view but is bound here (premium visibility), so its binding
        // tag is cleared like the others.
        this.minView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // No included layouts, so only this binding's own flags matter.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Unchecked cast; slot 0 is the registration made by `updateLiveDataRegistration`
                // in `executeBindings`.
                return this.onUserChanged((LiveData<User>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onUserChanged(LiveData<User> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean variableValueIsPremium = false;
        String variableValueEmail = null;
        String variableValueImage = null;
        LiveData<User> viewModelUser = null;
        String variableValueFullName = null;
        User userGetValue = null;
        long locDirtyFlags;
        synchronized (this) {
            locDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.mViewModel;
        // Every displayed value comes from one `User` object, so any dirty bit re-reads all four
        // properties.
        if ((locDirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                viewModelUser = viewModel.getUser();
            }
            // Observes the current `LiveData` in slot 0; a null view model clears the previous
            // registration.
            updateLiveDataRegistration(0, viewModelUser);
            if (viewModelUser != null) {
                userGetValue = viewModelUser.getValue();
            }
            // With no user yet, email, image and name stay null and premium stays false.
            if (userGetValue != null) {
                variableValueEmail = userGetValue.getEmail();
                variableValueImage = userGetValue.getImage();
                variableValueIsPremium = userGetValue.isPremium();
                variableValueFullName = userGetValue.getFullName();
            }
        }
        if ((locDirtyFlags & 7L) != 0L) {
            BindingAdapters.loadUserProfileImage(this.avatar, variableValueImage);
            TextViewBindingAdapter.setText(this.nameText, variableValueFullName);
            TextViewBindingAdapter.setText(this.emailText, variableValueEmail);
            // The premium badge and `minView` share the same rule: visible only for premium users,
            // otherwise gone.
            BindingAdapters.setVisibilityGoneUnless(this.premiumBadge, variableValueIsPremium);
            BindingAdapters.setVisibilityGoneUnless(this.minView, variableValueIsPremium);
        }
    }
}
