/*
 * Binds a profile editing screen to a ProfileViewModel in both directions. executeBindings copies
 * view model observables into the text inputs, avatar, progress indicators and error icon, and
 * five InverseBindingListener fields copy each edited text back into the matching ObservableField.
 * Changes arrive through onFieldChange, which turns each registered observable into a bit of
 * mDirtyFlags, and setViewModel and invalidateAll set bits of their own. executeBindings takes and
 * clears the whole bit set under the object lock, then re-reads only the groups whose mask
 * matches. Clicks on the save button and the error icon come back through
 * _internalCallbackOnClick, and every binding pass also runs the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.base.BindingAdapters;
import app.profile2.ProfileViewModel;

import cubes.youbox.generated.callback.OnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing OnClickListener.Listener lets the two OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class EditProfileBinding extends ProfileEditBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: indices 0 to 11 hold views of this layout and index 12 holds the
        // included toolbar binding, matching the count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar layout is included inside the view at slot 0, and its binding goes into slot
        // 12, which the constructor casts to ImageTextBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {cubes.youbox.R.layout.toolbar});
        // No views are mapped by id alone; every slot is filled from the layout's binding tags and
        // the include.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ProgressBar loadingIndicator;
    public final AppCompatImageView errorIcon;
    /**
     * Bound to viewModel.email in both directions, whereas the superclass field emailInput is
     * bound to viewModel.username.
     */
    public final TextInputEditText emailInput2;
    public final ProgressBar processingIndicator;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Click listener with source id 2, attached to errorIcon in executeBindings; mCallback1 has id
     * 1 and goes on saveButton.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Two-way half for nameInput: when its text changes, the text is copied into viewModel.dd. If
     * the view model or its dd field is null, the edit is dropped and the view keeps text the
     * model does not hold.
     */
    public InverseBindingListener ddListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dd.get()
            //         is viewModel.dd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dd
            ObservableField<String> viewModelDd = null;
            // viewModel.dd != null
            boolean viewModelDdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDd = viewModel.getDd();

                viewModelDdJavaLangObjectNull = (viewModelDd) != (null);
                if (viewModelDdJavaLangObjectNull) {

                    // Setting the field notifies its registered listener (local field 9), which
                    // marks bit 0x200 and schedules a pass that writes the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the text has not
                    // changed.
                    viewModelDd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for emailInput2, read through getEmailInput, feeding viewModel.email (local
     * field 8, bit 0x100).
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getEmailInput(EditProfileBinding.this));
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel
            ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into viewModel.mm (local field 1, bit 0x2); a null view model or
     * field drops the edit.
     */
    public InverseBindingListener mmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mm.get()
            //         is viewModel.mm.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            ProfileViewModel viewModel = mViewModel;
            // viewModel.mm
            ObservableField<String> viewModelMm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mm != null
            boolean viewModelMmJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMm = viewModel.getMm();

                viewModelMmJavaLangObjectNull = (viewModelMm) != (null);
                if (viewModelMmJavaLangObjectNull) {

                    viewModelMm.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of the superclass field emailInput into viewModel.username (local field 6,
     * bit 0x40).
     */
    public InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.username
            ObservableField<String> viewModelUsername = null;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel
            ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    viewModelUsername.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies bioInput's text into viewModel.yyyy (local field 4, bit 0x10).
     */
    public InverseBindingListener yyyyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.yyyy.get()
            //         is viewModel.yyyy.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bioInput);
            // viewModel
            ProfileViewModel viewModel = mViewModel;
            // viewModel.yyyy
            ObservableField<String> viewModelYyyy = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.yyyy != null
            boolean viewModelYyyyJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelYyyy = viewModel.getYyyy();

                viewModelYyyyJavaLangObjectNull = (viewModelYyyy) != (null);
                if (viewModelYyyyJavaLangObjectNull) {

                    viewModelYyyy.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 13-slot array, using sIncludes for the
     * toolbar; the second constructor then casts the slots.
     */
    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, ids 0 to 9, that onFieldChange and
        // updateRegistration use. The cast order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 10
            , (EditText) bindings[5]
            , (MaterialButton) bindings[9]
            , (EditText) bindings[6]
            , (TextInputEditText) bindings[3]
            , (CircleImageView) bindings[2]
            , (ImageTextBinding) bindings[12]
            , (EditText) bindings[7]
            );
        // Clearing each bound view's tag removes the binding tags that mapBindings read, before
        // setRootTag marks the root with this binding.
        this.nameInput.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[10];
        this.loadingIndicator.setTag(null);
        this.errorIcon = (AppCompatImageView) bindings[11];
        this.errorIcon.setTag(null);
        this.emailInput2 = (TextInputEditText) bindings[4];
        this.emailInput2.setTag(null);
        this.processingIndicator = (ProgressBar) bindings[8];
        this.processingIndicator.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.avatarImage.setTag(null);
        this.bioInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first binding pass attaches
        // them to their views.
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer sets mDirtyFlags to all ones, but this call replaces it with
        // 0x800, so the first pass is driven by the full-rebind bit.
        invalidateAll();
    }

    /**
     * Static accessor returning emailInput2; emailListener reads the text through it.
     */
    public static TextInputEditText getEmailInput(EditProfileBinding binding) {
        return binding.emailInput2;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x800 is in every group mask of executeBindings, so this one
                // bit forces all groups to re-read, and it alone also reattaches the text watchers
                // and the save click listener.
                mDirtyFlags = 0x800L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately;
        // executeBindingsOn at the end of each pass runs it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set here or while the included toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass reads the new view model.
        // Bit 0x400 is in every group mask, so all observables are re-read and re-registered
        // against the new object; the text watchers need no reattaching because the inverse
        // listeners read mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding are notified first, then super.requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered observable changed; ids 0, 1 and 3 to 9 are the ones
        // registered in executeBindings. Bits set: 0 loading 0x1, 1 mm 0x2, 2 toolbar 0x4, 3 image
        // 0x8, 4 yyyy 0x10, 5 errorLoading 0x20, 6 username 0x40, 7 processing 0x80, 8 email
        // 0x100, 9 dd 0x200. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMm((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ImageTextBinding) object, fieldId);
            case 3 :
                return onChangeImage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeYyyy((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeErrorLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUsername((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeProcessing((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeEmail((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ImageTextBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit and reports the change; any
        // other field id returns false and leaves the flags alone. Each handler below works the
        // same way.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is outside the 0xffb mask, so a toolbar change alone skips every
                    // view model read and only reaches executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMm(ObservableField<String> Mm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProcessing(ObservableBoolean Processing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeYyyy(ObservableField<String> Yyyy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUsername(ObservableField<String> Username, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLoading(ObservableBoolean ErrorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmail(ObservableField<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDd(ObservableField<String> Dd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImage(ObservableField<String> Image, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step; a change that arrives while this
        // pass runs sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mmGet = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        String imageGet = null;
        String yyyyGet = null;
        boolean errorLoadingGet = false;
        String usernameGet = null;
        boolean processingGet = false;
        String emailGet = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        ProfileViewModel viewModel = mViewModel;
        String ddGet = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelErrorLoadingViewVISIBLEViewGONE = 0;
        boolean loadingGet = false;
        ObservableBoolean viewModelLoading = null;
        ObservableField<String> viewModelMm = null;
        ObservableField<String> viewModelImage = null;
        ObservableField<String> viewModelYyyy = null;
        ObservableBoolean viewModelErrorLoading = null;
        ObservableField<String> viewModelUsername = null;
        ObservableBoolean viewModelProcessing = null;
        ObservableField<String> viewModelEmail = null;
        ObservableField<String> viewModelDd = null;

        // 0xffb covers bits 0 to 11 except 0x4 (toolbar); any of them needs at least one view
        // model read.
        if ((dirtyFlags & 0xffbL) != 0) {

            // 0xc01 is 0x800 full rebind, 0x400 new view model and 0x1 loading changed. Example:
            // flags 0x1 alone pass only this group and the matching write block; every other view
            // is left untouched.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration runs even with a null observable, so a listener left on the
                    // previous view model's field is released. With no view model, loadingGet
                    // stays false.
                    updateRegistration(0, viewModelLoading);
                    if (viewModelLoading != null) {
                        loadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(loadingGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((loadingGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.loading ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((loadingGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Same pattern for each observable: its group mask is its own bit plus 0xc00, so a
            // change to one field re-reads only that field.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mm
                        viewModelMm = viewModel.getMm();
                    }
                    updateRegistration(1, viewModelMm);
                    if (viewModelMm != null) {
                        mmGet = viewModelMm.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    // The image string, or null when the view model or field is missing, is passed
                    // on unchanged to loadUserProfileImage.
                    updateRegistration(3, viewModelImage);
                    if (viewModelImage != null) {
                        imageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yyyy
                        viewModelYyyy = viewModel.getYyyy();
                    }
                    updateRegistration(4, viewModelYyyy);
                    if (viewModelYyyy != null) {
                        yyyyGet = viewModelYyyy.get();
                    }
            }
            // errorLoading drives both the icon's visibility and whether it takes clicks.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading = viewModel.getErrorLoading();
                    }
                    updateRegistration(5, viewModelErrorLoading);
                    if (viewModelErrorLoading != null) {
                        errorLoadingGet = viewModelErrorLoading.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(errorLoadingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.errorLoading ? View.VISIBLE : View.GONE
                    viewModelErrorLoadingViewVISIBLEViewGONE = ((errorLoadingGet) ? (View.VISIBLE) : View.GONE);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateRegistration(6, viewModelUsername);
                    if (viewModelUsername != null) {
                        usernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processing
                        viewModelProcessing = viewModel.getProcessing();
                    }
                    updateRegistration(7, viewModelProcessing);
                    if (viewModelProcessing != null) {
                        processingGet = viewModelProcessing.get();
                    }
            }
            // 0xd00 is 0x800, 0x400 and the email bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(8, viewModelEmail);
                    if (viewModelEmail != null) {
                        emailGet = viewModelEmail.get();
                    }
            }
            // 0xe00 is 0x800, 0x400 and the dd bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dd
                        viewModelDd = viewModel.getDd();
                    }
                    updateRegistration(9, viewModelDd);
                    if (viewModelDd != null) {
                        ddGet = viewModelDd.get();
                    }
            }
        }
        // View writes come after all reads, each behind the same mask as its read group, so a view
        // is written only when its value was re-read in this pass.
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, ddGet);
        }
        // Only on full invalidation: watchers and the save listener are attached once per
        // invalidateAll, not on each value change.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ddListener);
            this.saveButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.emailInput2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mmListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.bioInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, yyyyListener);
        }
        // Example: loadingGet true gives contentLayout GONE and loadingIndicator VISIBLE; false
        // swaps them, which is also the state with no view model.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.contentLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.loadingIndicator.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.errorIcon.setVisibility(viewModelErrorLoadingViewVISIBLEViewGONE);
            // The third argument sets clickability, so the icon takes clicks only while
            // errorLoading is true.
            ViewBindingAdapter.setOnClick(this.errorIcon, mCallback2, errorLoadingGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput2, emailGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            BindingAdapters.setVisibilityInvisibleUnless(this.processingIndicator, processingGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, mmGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, usernameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            BindingAdapters.loadUserProfileImage(this.avatarImage, imageGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.bioInput, yyyyGet);
        }
        // Runs on every pass, whatever the bits, so pending toolbar changes are applied together
        // with this layout.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRefreshClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
