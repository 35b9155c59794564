/*
 * Holds the views of a list layout with a progress area, plus a CommentViewModel2 slot. The views
 * are two image views, a container layout, a progress frame, a progress bar and a recycler list.
 * The constructor stores the views and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.player.like.CommentViewModel2;

public abstract class ProgressListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final FrameLayout progressContainer;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Public and nullable; nothing in this class assigns it.
   */
  @Nullable
  public CommentViewModel2 viewModel;

  public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout containerLayout, FrameLayout progressContainer,
      ImageView iconView, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.progressContainer = progressContainer;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete binding decides which views react to a new model.
   */
  public abstract void setViewModel(@Nullable CommentViewModel2 viewModel);

}
