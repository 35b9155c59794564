/*
 * Declares the view holder for the tips dialog layout: an icon, a recycler list and a
 * TipsViewModel slot, with setViewModel left to a subclass. The inflate methods inflate
 * dialog_tips_list through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.TipsViewModel;
import cubes.youbox.R;

public abstract class DialogTipsListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;
  @NonNull
  public final RecyclerView recyclerView;
  @Nullable
  protected TipsViewModel mViewModel;

  public DialogTipsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes DataBindingUtil's default component on to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTipsListBinding)ViewDataBinding.<DialogTipsListBinding>inflateInternal(inflater, R.layout.dialog_tips_list, root, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete binding decides what a new model updates.
   */
  public abstract void setViewModel(@Nullable TipsViewModel viewModel);

  /**
   * Returns whatever is in mViewModel; nothing in this class assigns it, so it is null until a
   * subclass does.
   */
  @Nullable
  public TipsViewModel getViewModel() { return mViewModel; }

}
