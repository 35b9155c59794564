/*
 * Shows a dialog layout whose progress bar follows the loading ObservableBoolean of a
 * SessionViewModel. A new view model, a change to loading, or a full invalidation sets a bit in
 * mDirtyFlags; executeBindings then rereads loading and passes it to the progress bar's visibility
 * adapter. The message and the two install views are only handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.base.BindingAdapters;
import app.session.SessionViewModel;

import com.google.android.material.button.MaterialButton;

import cubes.youbox.R;

public class UpdateDialogBinding extends TextActionBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// These three views are located by id into slots 2, 3 and 4, while slots 0 and 1 hold the
		// root layout and the progress bar.
		sViewsWithIds.put(R.id.message, 2);
		sViewsWithIds.put(R.id.installNow, 3);
		sViewsWithIds.put(R.id.installLater, 4);
	}
	
	@NonNull
	public final LinearLayout rootLayout;
	
	@NonNull
	public final ProgressBar loadingView;
	
	/**
	 * Bit 0x1 marks loading changed, 0x2 a view model set and 0x4 a full rebind; any set bit sends
	 * executeBindings down the same single path through mask 0x7.
	 */
	public long mDirtyFlags = -1L;
	
	public UpdateDialogBinding(@NonNull DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 5,
				sIncludes, sViewsWithIds));
	}
	
	public UpdateDialogBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
		// One observable slot (loading): the message is the base's title, install later its subtitle.
		super(component, view, 1, (TextView) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[4]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingView = (ProgressBar) bindings[1];
		this.loadingView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			return onLoadingChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	
	public final boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
		// fieldId 0 is the whole-value change that ObservableBoolean.set reports; other ids mark
		// nothing.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable SessionViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableBoolean viewModelLoading = null;
		SessionViewModel viewModel = this.mViewModel;
		boolean viewModelLoadingGet = false;
		
		if ((dirtyFlags & 0x7L) != 0) {
			
			if (viewModel != null) {
				// read viewModel.loading
				viewModelLoading = viewModel.getLoading();
			}
			// Moves slot 0's listener to the current loading field, or clears it, so an old view
			// model's field stops marking this dialog dirty.
			updateRegistration(0, viewModelLoading);
			
			if (viewModelLoading != null) {
				// read viewModel.loading.get()
				viewModelLoadingGet = viewModelLoading.get();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			
			// With no view model or no loading field, the value passed is false.
			BindingAdapters.setVisibilityInvisibleUnless(this.loadingView, viewModelLoadingGet);
		}
	}
}
