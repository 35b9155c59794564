/*
 * Holds the camera and gallery buttons of an upload-source dialog. Its static inflate methods load
 * R.layout.dialog_upload_from through the data binding runtime. The three-argument inflate passes
 * the default binding component to the four-argument form. Whatever binding object the runtime
 * creates for that layout is returned, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cubes.youbox.R;

abstract public class DialogUploadFromBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cameraButton;

    @NonNull
    public final MaterialButton galleryButton;

    /**
     * _localFieldCount tells the runtime how many observable slots a subclass will register.
     */
    public DialogUploadFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialButton cameraButton, MaterialButton galleryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
    }

    @NonNull
    public static DialogUploadFromBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUploadFromBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable
                                                          Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<DialogUploadFromBinding>inflateInternal(inflater, R.layout.dialog_upload_from, root, attachToRoot, component);
    }

}
