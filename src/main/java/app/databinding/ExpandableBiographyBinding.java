/*
 * Declares the view and variable slots of an expandable biography block: a container layout, the
 * biography text view, an expand listener, an observable expanded flag and the biography text.
 * Subclasses implement the three setters. The getters only read back mBiography, mIsExpanded and
 * mExpandListener, so each returns null until the matching setter has stored a value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.ui.artist.ExpandBiographyListener;

public abstract class ExpandableBiographyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView biographyView;

  @Bindable
  public ExpandBiographyListener mExpandListener;

  @Bindable
  public ObservableBoolean mIsExpanded;

  @Bindable
  public String mBiography;

  public ExpandableBiographyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView biographyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.biographyView = biographyView;
  }

  public abstract void setListener(@Nullable ExpandBiographyListener listener);

  public abstract void setIsExpanded(@Nullable ObservableBoolean isExpanded);

  public abstract void setData(@Nullable String biography);

  /**
   * The accessor names do not match the fields: Data maps to mBiography, IsExpanded to mIsExpanded
   * and Listener to mExpandListener.
   */
  @Nullable
  public String getData() { return mBiography; }

  @Nullable
  public ObservableBoolean getIsExpanded() { return mIsExpanded; }

  @Nullable
  public ExpandBiographyListener getListener() { return mExpandListener; }
}
