/*
 * Two-way binds three text fields to the day, month and year ObservableFields of an
 * AdultDateViewModel, and sends the submit button's click to onConfirmClick. Setting a view model
 * or changing one of the fields sets a bit in mDirtyFlags and asks for a rebind; executeBindings
 * then clears the bits and refreshes only the fields whose bits are set. The three watchers work
 * the other way, copying each field's typed text into the matching ObservableField, which then
 * marks that field dirty again. mDirtyFlags is read and written under the instance lock so that
 * marks made from other threads are not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adult.AdultDateViewModel;

import com.google.android.material.button.MaterialButton;

import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

public class ProfileFormBinding extends AdultContentBirthdayBinding
		implements OnClickListener.Listener {
	
	/**
	 * No included layouts, so mapBindings only walks this layout's own views.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// The message view is found by its id and stored in bindings slot 5, which is why the
		// first constructor sizes the array at 6.
		sViewsWithIds.put(R.id.message, 5);
	}
	
	// writes the day field's text back into viewModel.dd
	public InverseBindingListener ddWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.dayField);
			AdultDateViewModel viewModel = ProfileFormBinding.this.mViewModel;
			// With no view model or no dd field the edit is dropped, and nothing is queued for
			// later.
			if (viewModel != null) {
				ObservableField<String> viewModelDd = viewModel.getDd();
				if (viewModelDd != null) {
					viewModelDd.set(callbackArg_0);
				}
			}
		}
	};
	
	// writes the month field's text back into viewModel.mm
	public InverseBindingListener mmWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.monthField);
			AdultDateViewModel viewModel = ProfileFormBinding.this.mViewModel;
			if (viewModel != null) {
				ObservableField<String> viewModelMm = viewModel.getMm();
				if (viewModelMm != null) {
					viewModelMm.set(callbackArg_0);
				}
			}
		}
	};
	
	// writes the year field's text back into viewModel.yyyy
	public InverseBindingListener yyyyWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.yearField);
			AdultDateViewModel viewModel = ProfileFormBinding.this.mViewModel;
			if (viewModel != null) {
				ObservableField<String> viewModelYyyy = viewModel.getYyyy();
				if (viewModelYyyy != null) {
					viewModelYyyy.set(callbackArg_0);
				}
			}
		}
	};
	
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10, the
	 * full-rebind bit, which every mask in executeBindings includes.
	 */
	public long mDirtyFlags = -1L;
	
	@NonNull
	public final LinearLayout rootLayout;
	
	@NonNull
	public final MaterialButton submitButton;
	
	/**
	 * One listener is shared, and its clicks reach _internalCallbackOnClick with source id 1.
	 */
	@Nullable
	public final View.OnClickListener submitClickListener;
	
	public ProfileFormBinding(@NonNull DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 6,
				sIncludes, sViewsWithIds));
	}
	
	public ProfileFormBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
		// Three observable slots, for mm, yyyy and dd; the superclass receives the EditTexts from
		// slots 1, 2 and 3 and the message TextView from slot 5.
		super(component, view, 3, (EditText) bindings[1], (TextView) bindings[5], (EditText) bindings[2], (EditText) bindings[3]);
		this.dayField.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.submitButton = (MaterialButton) bindings[4];
		this.submitButton.setTag(null);
		this.monthField.setTag(null);
		this.yearField.setTag(null);
		// The bound views' tags are cleared and the root is tagged with this binding, so the
		// binding can be found again from its root view.
		setRootTag(view);
		submitClickListener = new OnClickListener(this, 1);
		// Schedules the first pass, which attaches the watchers and the click listener and fills
		// all three fields.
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
			// Assigns rather than ORs, because 0x10 alone is enough when each mask in
			// executeBindings includes it.
			mDirtyFlags = 16;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the updateRegistration slots used in executeBindings, with 0 for
		// mm, 1 for yyyy and 2 for dd; any other id is ignored.
		switch (localFieldId) {
			case 0 :
			return onMmChanged((ObservableField<String>) object, fieldId);
			case 1 :
			return onYyyyChanged((ObservableField<String>) object, fieldId);
			case 2 :
			return onDdChanged((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	
	public final boolean onMmChanged(ObservableField<String> mm, int fieldId) {
		// fieldId 0 is the whole-value change that ObservableField.set reports; any other id
		// returns false and leaves the flags alone.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onYyyyChanged(ObservableField<String> yyyy, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onDdChanged(ObservableField<String> dd, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable AdultDateViewModel viewModel) {
		// The field is written before the dirty bit is set, so the pass requested next reads the
		// new view model.
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking the snapshot and resetting happen together under the lock, so a change that
			// lands during this pass sets a fresh bit and triggers another pass instead of being
			// lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableField<String> viewModelDd = null;
		java.lang.String viewModelDdGet = null;
		java.lang.String viewModelMmGet = null;
		java.lang.String viewModelYyyyGet = null;
		ObservableField<String> yyyy = null;
		ObservableField<String> viewModelMm = null;
		AdultDateViewModel viewModel = this.mViewModel;
		
		// 0x1f covers every bit, so nothing is read when no flag is set.
		if ((dirtyFlags & 0x1fL) != 0) {
			
			// 0x19 is the mm bit, the view-model bit and the full-rebind bit. For example, after
			// only mm changes dirtyFlags is 0x1, so this block runs while 0x1 & 0x1a and 0x1 &
			// 0x1c are zero, and only monthField is rewritten.
			if ((dirtyFlags & 0x19L) != 0) {
				if (viewModel != null) {
					// read viewModel.mm
					viewModelMm = viewModel.getMm();
				}
				// Moves slot 0's listener to the current mm field, or drops it when there is none,
				// so the old field of a replaced view model stops marking this binding dirty.
				updateRegistration(0, viewModelMm);
				
				// With no view model or no mm field the value stays null, and the month field is
				// set to null.
				if (viewModelMm != null) {
					// read viewModel.mm.get()
					viewModelMmGet = viewModelMm.get();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (viewModel != null) {
					// read viewModel.yyyy
					yyyy = viewModel.getYyyy();
				}
				updateRegistration(1, yyyy);
				
				if (yyyy != null) {
					// read viewModel.yyyy.get()
					viewModelYyyyGet = yyyy.get();
				}
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) {
					// read viewModel.dd
					viewModelDd = viewModel.getDd();
				}
				updateRegistration(2, viewModelDd);
				
				if (viewModelDd != null) {
					// read viewModel.dd.get()
					viewModelDdGet = viewModelDd.get();
				}
			}
		}
		// Uses the same mask as the read above, so the day field never gets a value that was not
		// read in this pass.
		if ((dirtyFlags & 0x1cL) != 0) {
			
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayField, viewModelDdGet);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			
			// Watchers are attached once, on the full rebind. A later view model is still picked
			// up because each watcher reads this.mViewModel when it runs.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dayField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ddWatcher);
			// The submit listener is also attached only on the full rebind, and it looks up the
			// view model at click time.
			this.submitButton.setOnClickListener(submitClickListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.monthField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mmWatcher);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yyyyWatcher);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthField, viewModelMmGet);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearField, viewModelYyyyGet);
		}
	}
	
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// The field is read once, so the null check and the call use the same view model.
		AdultDateViewModel viewModel = this.mViewModel;
		
		
		
		// sourceId is not checked because this binding creates a single listener, with id 1.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// viewModel != null
		if (viewModelJavaLangObjectNull) {
			// A click before any view model is set does nothing.
			viewModel.onConfirmClick();
		}
	}
	// flag mapping
	//             flag 0 (0x1L): viewModel.mm
	//             flag 1 (0x2L): viewModel.yyyy
	//             flag 2 (0x4L): viewModel.dd
	//             flag 3 (0x8L): viewModel
	//             flag 4 (0x10L): null
	// flag mapping end
}
