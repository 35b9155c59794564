/*
 * Binds three settings switches two ways to the ObservableBoolean fields autoPlay, saveLoginInfo
 * and notifications of a SettingsViewModel, in a layout that includes a toolbar binding.
 * executeBindings reads each observable, registers it so its changes reach onFieldChange, and sets
 * the matching switch. The inverse listeners write switch changes back into the same observables.
 * Each source has its own bit in mDirtyFlags, so a change rereads only its own switch.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to the
 * contained toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.settings.viewmodel.SettingsViewModel;
import cubes.youbox.R;

public class PlaySettingsBinding extends ViewModelContainerBinding
{

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // the toolbar layout is included at binding index 4
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
    sViewsWithIds = null;
  }

  public final LinearLayout container;
  public final SwitchMaterial saveLoginSwitch;
  public final SwitchMaterial notificationsSwitch;
  public final SwitchMaterial autoPlaySwitch;
  /**
   * Runs when the save-login switch changes and copies isChecked into viewModel.saveLoginInfo.
   * With no view model or a null observable, the value is dropped and the switch keeps what the
   * user set.
   */
  public InverseBindingListener saveLoginListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.saveLoginInfo.get()
        //         is viewModel.saveLoginInfo.set((boolean) object)
        boolean saveLoginInfoGet = getSaveLoginSwitch(PlaySettingsBinding.this).isChecked();
        // viewModel.saveLoginInfo != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = PlaySettingsBinding.this.viewModel;
        // viewModel.saveLoginInfo
        ObservableBoolean viewModelSaveLoginInfo1 = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelSaveLoginInfo1 = viewModel.getSaveLoginInfo();

            viewModelJavaLangObjectNull = (viewModelSaveLoginInfo1) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSaveLoginInfo1.set(((boolean) (saveLoginInfoGet)));
            }
        }
    }
};
  /**
   * Same pattern for the notifications switch and viewModel.notifications.
   */
  public InverseBindingListener notificationsListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.notifications.get()
        //         is viewModel.notifications.set((boolean) object)
        boolean notificationsGet = getNotificationsSwitch(PlaySettingsBinding.this).isChecked();
        // viewModel.notifications != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = PlaySettingsBinding.this.viewModel;
        // viewModel.notifications
        ObservableBoolean viewModelNotifications1 = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelNotifications1 = viewModel.getNotifications();

            viewModelJavaLangObjectNull = (viewModelNotifications1) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNotifications1.set(((boolean) (notificationsGet)));
            }
        }
    }
};
  /**
   * Same pattern for the auto-play switch and viewModel.autoPlay. Once that observable is
   * registered, a changed value comes back through onAutoPlayChange as bit 0x2.
   */
  public InverseBindingListener autoPlayListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.autoPlay.get()
        //         is viewModel.autoPlay.set((boolean) object)
        boolean autoPlayGet = getAutoPlaySwitch(PlaySettingsBinding.this).isChecked();
        // viewModel.autoPlay != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = PlaySettingsBinding.this.viewModel;
        // viewModel.autoPlay
        ObservableBoolean viewModelAutoPlay1 = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelAutoPlay1 = viewModel.getAutoPlay();

            viewModelJavaLangObjectNull = (viewModelAutoPlay1) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAutoPlay1.set(((boolean) (autoPlayGet)));
            }
        }
    }
};

  public PlaySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * These static accessors let the inverse listeners reach the switches through the outer binding
   * at the moment they fire.
   */
  public static SwitchMaterial getSaveLoginSwitch(PlaySettingsBinding binding) {
    return binding.saveLoginSwitch;
  }

  public static SwitchMaterial getNotificationsSwitch(PlaySettingsBinding binding) {
    return binding.notificationsSwitch;
  }

  public static SwitchMaterial getAutoPlaySwitch(PlaySettingsBinding binding) {
    return binding.autoPlaySwitch;
  }

  public PlaySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 4 matches the ids in onFieldChange: 0 toolbar binding, 1 autoPlay, 2
    // saveLoginInfo and 3 notifications.
    super(bindingComponent, root, 4
        , (ImageTextBinding) bindings[4]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.saveLoginSwitch = (SwitchMaterial) bindings[1];
    this.saveLoginSwitch.setTag(null);
    this.notificationsSwitch = (SwitchMaterial) bindings[2];
    this.notificationsSwitch.setTag(null);
    this.autoPlaySwitch = (SwitchMaterial) bindings[3];
    this.autoPlaySwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x20 is the full-invalidation bit. Every switch mask in executeBindings includes
          // it, and it alone attaches the inverse listeners. The contained toolbar binding is
          // invalidated as well, so both rebind together.
          mDirtyFlags = 0x20L;
    }
    containedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (containedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The cases follow the ids used in updateRegistration; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onToolbarBindingChange((ImageTextBinding) object, fieldId);
      case 1 :
        return onAutoPlayChange((ObservableBoolean) object, fieldId);
      case 2 :
        return onSaveLoginInfoChange((ObservableBoolean) object, fieldId);
      case 3 :
        return onNotificationsChange((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarBindingChange(ImageTextBinding ImageTextBinding, int fieldId) {
    // Only field id 0 counts; any other id returns false and sets no bit. Bit 0x1 matches no mask
    // in executeBindings, so the toolbar is refreshed only by executeBindingsOn at the end.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAutoPlayChange(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSaveLoginInfoChange(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNotificationsChange(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar binding uses the same lifecycle.
    containedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelAutoPlayGet = false;
    boolean viewModelSaveLoginInfoGet = false;
    SettingsViewModel viewModel = PlaySettingsBinding.this.viewModel;
    boolean viewModelNotificationsGet = false;
    ObservableBoolean viewModelAutoPlay = null;
    ObservableBoolean viewModelSaveLoginInfo = null;
    ObservableBoolean viewModelNotifications = null;

    // 0x3e covers bits 0x2 to 0x20, which is everything except the toolbar bit.
    if ((dirtyFlags & 0x3eL) != 0) {

                // 0x32 is autoPlay (0x2), view model (0x10) and invalidate (0x20). Example: a
                // toggle of auto-play leaves the flags at 0x2. Since 0x2 & 0x32 is nonzero,
                // autoPlay is reread; since 0x2 & 0x34 and 0x2 & 0x38 are zero, the other switches
                // are left alone.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.autoPlay
                            viewModelAutoPlay = viewModel.getAutoPlay();
                        }
                        // Registering under id 1, even with null, replaces whatever was watched
                        // under that id for an earlier view model.
                        updateRegistration(1, viewModelAutoPlay);


                        if (viewModelAutoPlay != null) {
                            // read viewModel.autoPlay.get()
                            viewModelAutoPlayGet = viewModelAutoPlay.get();
                        }
                }
                // 0x34 is saveLoginInfo (0x4) with the view model and invalidate bits.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.saveLoginInfo
                            viewModelSaveLoginInfo = viewModel.getSaveLoginInfo();
                        }
                        updateRegistration(2, viewModelSaveLoginInfo);


                        if (viewModelSaveLoginInfo != null) {
                            // read viewModel.saveLoginInfo.get()
                            viewModelSaveLoginInfoGet = viewModelSaveLoginInfo.get();
                        }
                }
                // 0x38 is notifications (0x8) with the view model and invalidate bits.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notifications
                            viewModelNotifications = viewModel.getNotifications();
                        }
                        updateRegistration(3, viewModelNotifications);


                        if (viewModelNotifications != null) {
                            // read viewModel.notifications.get()
                            viewModelNotificationsGet = viewModelNotifications.get();
                        }
                }
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // A null view model or observable leaves the value false, so the switch shows unchecked.
        CompoundButtonBindingAdapter.setChecked(this.saveLoginSwitch, viewModelSaveLoginInfoGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The inverse listeners are attached only on full invalidation. Passing a null
        // checked-change listener installs no other callback alongside them.
        CompoundButtonBindingAdapter.setListeners(this.saveLoginSwitch, (CompoundButton.OnCheckedChangeListener)null, saveLoginListener);
        CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, (CompoundButton.OnCheckedChangeListener)null, notificationsListener);
        CompoundButtonBindingAdapter.setListeners(this.autoPlaySwitch, (CompoundButton.OnCheckedChangeListener)null, autoPlayListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, viewModelNotificationsGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.autoPlaySwitch, viewModelAutoPlayGet);
    }
    // Runs the included toolbar's pending bindings after this layout's own.
    executeBindingsOn(containedBinding);
  }

  @Override
  public void setViewModel(@Nullable SettingsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 falls in all three switch masks, so a new view model rereads and re-registers
      // every observable. It does not reattach the listeners, since 0x10 & 0x20 is zero.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  // bit set of pending updates, all set until the first bind
  public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
