/*
 * Gives the profile edit screen typed access to its name, phone, bio and email inputs, its save
 * button, its round avatar image and an included toolbar binding, plus a slot for a
 * ProfileViewModel. The constructor stores each view as it is passed. A subclass supplies
 * setViewModel, and getViewModel reads its result back from mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile2.ProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText bioInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageTextBinding toolbar;

  @Bindable
  public ProfileViewModel mViewModel;

  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, MaterialButton saveButton, EditText phoneInput,
      TextInputEditText emailInput, CircleImageView avatarImage, ImageTextBinding toolbar,
      EditText bioInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.saveButton = saveButton;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child, so executing or invalidating this binding
    // reaches the toolbar too. It must come after the assignment because it uses the field.
    setContainedBinding(this.toolbar);
    this.bioInput = bioInput;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
  public ProfileViewModel getViewModel() { return mViewModel; }
}
