/*
 * Fills a transaction row from a plain Transaction: the amount, description and date text, plus an
 * icon and an amount colour chosen by whether the transaction is a load. Nothing is observed, so
 * the row refreshes only when setData or invalidateAll sets a dirty bit and the rebind runs
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;
import cubes.youbox.data.response.Transaction;

public class TransactionItemBinding2 extends TransactionItemBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	
	@NonNull
	public final LinearLayout rootLayout;
	
	@NonNull
	public final ImageView iconView;
	
	@NonNull
	public final TextView amountView;
	
	@NonNull
	public final TextView descriptionView;
	
	@NonNull
	public final TextView dateView;
	
	/**
	 * Bit 0x1 marks data set and 0x2 a full rebind; all bits start set until the constructor's
	 * invalidateAll replaces them with 0x2.
	 */
	public long mDirtyFlags = -1L;
	
	public TransactionItemBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 5,
				sIncludes, sViewsWithIds));
	}
	
	public TransactionItemBinding2(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
		// Zero observable slots, so onFieldChange has nothing to handle.
		super(component, view, 0);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);
		this.amountView = (TextView) bindings[2];
		this.amountView.setTag(null);
		this.descriptionView = (TextView) bindings[3];
		this.descriptionView.setTag(null);
		this.dateView = (TextView) bindings[4];
		this.dateView.setTag(null);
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
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, because no observable field is registered.
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 4 is accepted and cast to Transaction, so a value of another type
		// throws ClassCastException; any other id leaves the binding unchanged and returns false.
		if (4 == variableId) {
			setData((Transaction) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setData(@Nullable Transaction transaction) {
		// Stored before the dirty bit is set, so the requested pass reads the new transaction;
		// null is allowed.
		this.mData = transaction;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and reset happen under the lock, so a setData during the pass schedules
			// another one.
			mDirtyFlags = 0;
		}
		java.lang.String transactionDate = null;
		boolean transactionIsLoad = false;
		android.graphics.drawable.Drawable transactionIsLoadIconViewAndroidDrawableIcTxnLoadIconViewAndroidDrawableIcTxnUnload = null;
		java.lang.String transactionAmountWithSign = null;
		Transaction transaction = this.mData;
		int transactionIsLoadAmountViewAndroidColorWhiteAmountViewAndroidColorColorAccent = 0;
		java.lang.String transactionDescription = null;
		
		if ((dirtyFlags & 0x3L) != 0) {
			
			// A null transaction leaves isLoad false and the three strings null.
			if (transaction != null) {
				// read transaction.amountWithSign
				transactionAmountWithSign = transaction.getAmountWithSign();
				// read transaction.description
				transactionDescription = transaction.getDescription();
				// read transaction.date
				transactionDate = transaction.getDate();
				// read transaction.isLoad
				transactionIsLoad = transaction.isLoad();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(transactionIsLoad) {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x10L;
				}
			}
			// For example, a load gets white amount text and ic_txn_load, while a non-load or a
			// null transaction gets colorAccent and ic_txn_unload.
			if(transactionIsLoad) {
				// getColorFromResource resolves the colour through the amount view's context.
				transactionIsLoadAmountViewAndroidColorWhiteAmountViewAndroidColorColorAccent = getColorFromResource(this.amountView, R.color.white);
			}
			else {
				transactionIsLoadAmountViewAndroidColorWhiteAmountViewAndroidColorColorAccent = getColorFromResource(this.amountView, R.color.colorAccent);
			}
			if (transactionIsLoad) {
				transactionIsLoadIconViewAndroidDrawableIcTxnLoadIconViewAndroidDrawableIcTxnUnload = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_txn_load);
			} else {
				transactionIsLoadIconViewAndroidDrawableIcTxnLoadIconViewAndroidDrawableIcTxnUnload = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_txn_unload);
			}
		}
		// Same 0x3 mask as the reads, so every view is set from values computed in this pass,
		// including null text when there is no transaction.
		if ((dirtyFlags & 0x3L) != 0) {
			
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, transactionIsLoadIconViewAndroidDrawableIcTxnLoadIconViewAndroidDrawableIcTxnUnload);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, transactionAmountWithSign);
			this.amountView.setTextColor(transactionIsLoadAmountViewAndroidColorWhiteAmountViewAndroidColorColorAccent);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, transactionDescription);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, transactionDate);
		}
	}
}
