/*
 * Binds an upload form to an UploadViewModel. The title, description and location fields are
 * two-way: model values are written into them on a rebind, and edits flow back through three
 * InverseBindingListener fields. Four observables (showContent, errorLoading, uploadProgress,
 * processing) each own a dirty bit, a new view model sets 0x10 and a full refresh sets 0x20, and
 * executeBindings applies only the groups whose masks match. Clicks on the upload button and the
 * error image come back through _internalCallbackOnClick as source ids 2 and 1. While processing
 * is true the inputs are disabled and the upload button shows the cancel text, so one button both
 * starts and cancels through onUploadCancelClick.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import cubes.youbox.generated.callback.OnClickListener;

public class UploadBinding extends UploadVideoFragmentBinding implements cubes.youbox.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four ids map to slots 11 to 14; those views are only passed to the superclass and get no
     * expressions here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cubes.youbox.R.id.titleInputLayout, 11);
        sViewsWithIds.put(cubes.youbox.R.id.locationInputLayout, 12);
        sViewsWithIds.put(cubes.youbox.R.id.descriptionInputLayout, 13);
        sViewsWithIds.put(cubes.youbox.R.id.videoName, 14);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ProgressBar loadingProgress;
    public final android.widget.ImageView errorImage;
    public final android.widget.TextView progressText;
    // listeners
    public final android.view.View.OnClickListener refreshClickListener;
    public final android.view.View.OnClickListener uploadCancelClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            // viewModel
            app.ui.upload.UploadViewModel viewModel = UploadBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDescription(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for linkInput, whose text goes to the model's location property.
     */
    public InverseBindingListener locationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.location
            //         is viewModel.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(linkInput);
            // viewModel
            app.ui.upload.UploadViewModel viewModel = UploadBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLocation(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for titleInput, whose text goes to setTitle.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // viewModel
            app.ui.upload.UploadViewModel viewModel = UploadBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };

    public UploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 15 views: the tagged slots 0 to 10 and the four id-mapped slots 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public UploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used with updateRegistration: 0 showContent, 1
        // errorLoading, 2 uploadProgress and 3 processing.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.cancelButton.setTag(null);
        this.descriptionInput.setTag(null);
        this.tagsGroup.setTag(null);
        this.linkInput.setTag(null);
        this.uploadButton.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.errorImage = (android.widget.ImageView) bindings[2];
        this.errorImage.setTag(null);
        this.progressText = (android.widget.TextView) bindings[9];
        this.progressText.setTag(null);
        this.titleInput.setTag(null);
        setRootTag(root);
        // listeners
        refreshClickListener = new OnClickListener(this, 1);
        uploadCancelClickListener = new OnClickListener(this, 2);
        // Starts with a full refresh, so the first pass installs the watchers and listeners and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the only bit that installs the text watchers and click listeners, and it is
            // part of every other mask, so this pass also rewrites every view.
            dirtyFlags = 0x20L;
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

    @Override
    public void setViewModel(app.ui.upload.UploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-reads all four observables and the three text properties, but unlike 0x20 it
            // does not reinstall the watchers or listeners. Those read mViewModel at the moment an
            // event fires, so they follow the new model anyway.
            dirtyFlags |= 0x10L;
        }
        // Notifies observers that property id 12 changed, then requests the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered slot to its handler; true schedules a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onShowContentChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onUploadProgressChanged((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onProcessingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowContentChanged(androidx.databinding.ObservableBoolean ShowContent, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorLoadingChanged(androidx.databinding.ObservableBoolean ErrorLoading, int fieldId) {
        // Field id 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUploadProgressChanged(androidx.databinding.ObservableField<java.lang.String> UploadProgress, int fieldId) {
        // Field id 0 sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProcessingChanged(androidx.databinding.ObservableBoolean Processing, int fieldId) {
        // Field id 0 sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelProcessingCancelButtonCancelCancelButtonCancelUpload = null;
        java.lang.String viewModelTitle = null;
        app.ui.upload.UploadViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDescription = null;
        boolean viewModelShowContent = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadProgress = null;
        java.lang.String viewModelLocation = null;
        androidx.databinding.ObservableBoolean viewModelProcessing = null;
        boolean viewModelErrorLoading = false;
        androidx.databinding.ObservableBoolean viewModelErrorLoading1 = null;
        java.lang.String viewModelUploadProgressGet = null;
        boolean viewModelProcessing1 = false;
        boolean notViewModelProcessing = false;
        androidx.databinding.ObservableBoolean viewModelShowContent1 = null;

        // 0x3f covers all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = showContent change (0x1) + new view model (0x10) + full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent1 = viewModel.getShowContent();
                    }
                    updateRegistration(0, viewModelShowContent1);


                    if (viewModelShowContent1 != null) {
                        // read viewModel.showContent.get()
                        viewModelShowContent = viewModelShowContent1.get();
                    }
            }
            // 0x32 = errorLoading change (0x2) + new view model + full refresh.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading1 = viewModel.getErrorLoading();
                    }
                    updateRegistration(1, viewModelErrorLoading1);


                    if (viewModelErrorLoading1 != null) {
                        // read viewModel.errorLoading.get()
                        viewModelErrorLoading = viewModelErrorLoading1.get();
                    }
            }
            // 0x34 = uploadProgress change (0x4) + new view model + full refresh; a null model or
            // observable leaves the progress text null.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.getUploadProgress();
                    }
                    updateRegistration(2, viewModelUploadProgress);


                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.get()
                        viewModelUploadProgressGet = viewModelUploadProgress.get();
                    }
            }

                // 0x38 = processing change (0x8) + new view model + full refresh. Example:
                // processing flips to true, the flags become 0x8, and 0x8 & 0x38 is nonzero, so
                // processing is re-read; 0x8 & 0x30 is 0, so the typed text is not overwritten.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.processing


                        if (viewModel != null) {
                            // read viewModel.processing
                            viewModelProcessing = viewModel.getProcessing();
                        }
                        updateRegistration(3, viewModelProcessing);


                    if (viewModelProcessing != null) {
                        // read viewModel.processing.get()
                        viewModelProcessing1 = viewModelProcessing.get();
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelProcessing1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.processing ? @string/cancel : @string/upload
                    viewModelProcessingCancelButtonCancelCancelButtonCancelUpload = ((viewModelProcessing1) ? (uploadButton.getResources().getString(cubes.youbox.R.string.cancel)) : (uploadButton.getResources().getString(cubes.youbox.R.string.upload)));
                    // read !viewModel.processing
                    notViewModelProcessing = !viewModelProcessing1;
                }
            // Title, description and location are plain getters with no registration, so they are
            // read only when the view model is set or everything is invalidated; later changes to
            // them in the model do not reach the fields on their own.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
            }
        }
        // Every control here is driven by the processing flag, so all of them flip together in one
        // pass.
        if ((dirtyFlags & 0x38L) != 0) {

            this.cancelButton.setEnabled(notViewModelProcessing);
            this.descriptionInput.setEnabled(notViewModelProcessing);
            this.tagsGroup.setClickable(notViewModelProcessing);
            this.linkInput.setEnabled(notViewModelProcessing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadButton, viewModelProcessingCancelButtonCancelCancelButtonCancelUpload);
            // The processing flag, not showContent, decides the progress bar through
            // setVisibilityInvisibleUnless.
            app.base.BindingAdapters.setVisibilityInvisibleUnless(this.loadingProgress, viewModelProcessing1);
            this.titleInput.setEnabled(notViewModelProcessing);
        }
        // Writes model text into the fields; typing then reports back through the listeners
        // installed under 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkInput, viewModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelTitle);
        }
        // Runs only for 0x20, from the constructor or invalidateAll, so the watchers and click
        // listeners are installed once rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.linkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationListener);
            this.uploadButton.setOnClickListener(uploadCancelClickListener);
            this.errorImage.setOnClickListener(refreshClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The scroll view's visibility is handed to setVisibilityInvisibleUnless with
            // showContent.
            app.base.BindingAdapters.setVisibilityInvisibleUnless(this.scrollView, viewModelShowContent);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The error image gets the same treatment with errorLoading; its refresh click
            // listener stays attached either way.
            app.base.BindingAdapters.setVisibilityInvisibleUnless(this.errorImage, viewModelErrorLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the uploadProgress string as it stands, or null when no model or observable is
            // available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelUploadProgressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the action: 1 comes from errorImage and 2 from uploadButton. With no view
        // model set, either click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                app.ui.upload.UploadViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.ui.upload.UploadViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUploadCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
