/*
 * Holds the views of the upload video form: title, description and link inputs with their layouts,
 * a tags chip group, upload and cancel buttons, a scroll view and a status TextView, plus the
 * UploadViewModel. The static inflate methods build it from R.layout.fragment_upload_video, and
 * the shorter form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.upload.UploadViewModel;
import cubes.youbox.R;

public abstract class UploadVideoFragmentBinding extends ViewDataBinding {
    public final MaterialButton uploadButton;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleLayout;
    public final ChipGroup tagsGroup;
    public final TextInputEditText descriptionInput;
    public final TextInputLayout descriptionLayout;
    public final MaterialButton cancelButton;
    public final TextInputLayout linkLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText linkInput;
    public final TextView statusText;
    /**
     * Returned unchanged by getViewModel; setViewModel is left to subclasses.
     */
    public UploadViewModel mViewModel;
    /**
     * Parameter order differs from field order: scrollView, linkInput and linkLayout come in that
     * order, so callers passing views positionally must follow this list, not the fields.
     */
    public UploadVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton uploadButton
        , TextInputEditText titleInput
        , TextInputLayout titleLayout
        , ChipGroup tagsGroup
        , TextInputEditText descriptionInput
        , TextInputLayout descriptionLayout
        , MaterialButton cancelButton
        , NestedScrollView scrollView
        , TextInputEditText linkInput
        , TextInputLayout linkLayout
        , TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadButton = uploadButton;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.tagsGroup = tagsGroup;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
        this.cancelButton = cancelButton;
        // Assignments go by name, so the reordered parameters still reach the matching fields.
        this.linkLayout = linkLayout;
        this.scrollView = scrollView;
        this.linkInput = linkInput;
        this.statusText = statusText;
    }
    public abstract void setViewModel(UploadViewModel ViewModel);
    public UploadViewModel getViewModel() { return mViewModel; }
    public static UploadVideoFragmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UploadVideoFragmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object dataBindingComponent) {
        // The cast requires the layout's binding to be this type; otherwise it throws
        // ClassCastException.
        return (UploadVideoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_video, root, attachToRoot, dataBindingComponent);
    }
}
