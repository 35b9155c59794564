/*
 * Binds one comment row to a CommentViewModel. The avatar, name, tip amount and content come from
 * the view model's plain Comment data, while the like and dislike counts and the like status come
 * from ObservableFields that are watched for changes. Each such change, or a new view model, sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings then clears the bits and redraws
 * only the views those bits select. Four click listeners are created once and forward taps on the
 * like and dislike buttons and their counts to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.base.BindingAdapters;
import app.player.like.Comment;
import app.player.like.CommentViewModel;
import app.player.like.LikeStatus;

import cubes.youbox.R;
import cubes.youbox.generated.callback.OnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class TipItemBinding extends CommentItemBinding
		implements OnClickListener.Listener {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	
	@NonNull
	public final LinearLayout rootLayout;
	
	@NonNull
	public final CircleImageView avatarView;
	
	@NonNull
	public final TextView nameView;
	
	@NonNull
	public final TextView tipAmountView;
	
	@NonNull
	public final TextView contentView;
	
	@NonNull
	public final ImageView likeButton;
	
	@NonNull
	public final TextView likesView;
	
	@NonNull
	public final ImageView dislikeButton;
	
	@NonNull
	public final TextView dislikesView;
	
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10, which
	 * every mask in executeBindings includes.
	 */
	public long mDirtyFlags = -1L;
	
	/**
	 * Source ids are 1 for the like button, 2 for the likes count, 3 for the dislike button and 4
	 * for the dislikes count; each tap ends in _internalCallbackOnClick.
	 */
	@Nullable
	public final View.OnClickListener likesTextClickListener;
	
	@Nullable
	public final View.OnClickListener dislikeButtonClickListener;
	
	@Nullable
	public final View.OnClickListener likeButtonClickListener;
	
	@Nullable
	public final View.OnClickListener dislikesTextClickListener;
	
	public TipItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 9,
				sIncludes, sViewsWithIds));
	}
	
	public TipItemBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
		// Three observable slots, for likes, dislikes and likeStatus; the superclass takes no
		// views, so all nine are stored here.
		super(component, view, 3);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.avatarView = (CircleImageView) bindings[1];
		this.avatarView.setTag(null);
		this.nameView = (TextView) bindings[2];
		this.nameView.setTag(null);
		this.tipAmountView = (TextView) bindings[3];
		this.tipAmountView.setTag(null);
		this.contentView = (TextView) bindings[4];
		this.contentView.setTag(null);
		this.likeButton = (ImageView) bindings[5];
		this.likeButton.setTag(null);
		this.likesView = (TextView) bindings[6];
		this.likesView.setTag(null);
		this.dislikeButton = (ImageView) bindings[7];
		this.dislikeButton.setTag(null);
		this.dislikesView = (TextView) bindings[8];
		this.dislikesView.setTag(null);
		setRootTag(view);
		likesTextClickListener = new OnClickListener(this, 2);
		dislikeButtonClickListener = new OnClickListener(this, 3);
		likeButtonClickListener = new OnClickListener(this, 1);
		dislikesTextClickListener = new OnClickListener(this, 4);
		// The first pass fills every view and attaches all four click listeners.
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
			// Assigned rather than ORed, since 0x10 alone selects every section of
			// executeBindings.
			mDirtyFlags = 16;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids match the updateRegistration slots in executeBindings, with 0 for likes, 1 for
		// dislikes and 2 for likeStatus.
		switch (localFieldId) {
			case 0 :
			return onLikesChanged((ObservableField<String>) object, fieldId);
			case 1 :
			return onDislikesChanged((ObservableField<String>) object, fieldId);
			case 2 :
			return onLikeStatusChanged((ObservableField<LikeStatus>) object, fieldId);
		}
		return false;
	}
	
	public final boolean onLikesChanged(ObservableField<String> likes, int fieldId) {
		// fieldId 0 is the whole-value change that ObservableField.set reports; other ids return
		// false and mark nothing.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onDislikesChanged(ObservableField<String> dislikes, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onLikeStatusChanged(ObservableField<LikeStatus> likeStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable CommentViewModel viewModel) {
		// Stored before the dirty bit is set, so the requested pass reads this view model.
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
			dirtyFlags = mDirtyFlags;
			// Taken and cleared together under the lock, so a change arriving mid-pass sets a new
			// bit and schedules another pass.
			mDirtyFlags = 0;
		}
		ObservableField<String> likes = null;
		String likesGet = null;
		ObservableField<String> dislikes = null;
		String dislikesGet = null;
		ObservableField<LikeStatus> likeStatus = null;
		LikeStatus likeStatusGet = null;
		java.lang.String viewModelContentJavaLangString = null;
		boolean viewModelTipIntGreaterThan0Int01 = false;
		Comment viewModelData = null;
		java.lang.String viewModelFullnameJavaLangString = null;
		CommentViewModel viewModel = this.mViewModel;
		int viewModelTip = 0;
		java.lang.String javaLangStringOfViewModelTip = null;
		java.lang.String viewModelImageUrlJavaLangString = null;
		
		if ((dirtyFlags & 0x1fL) != 0) {
			
			if ((dirtyFlags & 0x19L) != 0) {
				if (viewModel != null) {
					// read viewModel.likes
					likes = viewModel.getLikes();
				}
				// Points slot 0's listener at the current likes field, or clears it when there is
				// none, so an old view model's field no longer marks this row dirty.
				updateRegistration(0, likes);
				
				if (likes != null) {
					// read viewModel.likes.get()
					likesGet = likes.get();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (viewModel != null) {
					// read viewModel.dislikes
					dislikes = viewModel.getDislikes();
				}
				updateRegistration(1, dislikes);
				
				if (dislikes != null) {
					// read viewModel.dislikes.get()
					dislikesGet = dislikes.get();
				}
			}
			// 0x18 holds only the view-model and full-rebind bits. Data is read through a plain
			// getter and is not observed, so changes inside the Comment show only after
			// setViewModel or invalidateAll.
			if ((dirtyFlags & 0x18L) != 0) {
				if (viewModel != null) {
					// read viewModel.data
					viewModelData = viewModel.getData();
				}
				
				
				// With no view model or no data, all four stay at their defaults: null strings and
				// a tip of 0.
				if (viewModelData != null) {
					// read viewModel.data.content
					viewModelContentJavaLangString = viewModelData.getContent();
					// read viewModel.data.fullname
					viewModelFullnameJavaLangString = viewModelData.getFullname();
					// read viewModel.data.tip
					viewModelTip = viewModelData.getTip();
					// read viewModel.data.image_url
					viewModelImageUrlJavaLangString = viewModelData.getImage_url();
				}
				
				
				// Formatted even without data. For example, with no data the tip stays 0, the text
				// is tip_amount formatted with 0, and the flag below is false.
				javaLangStringOfViewModelTip = tipAmountView.getResources().getString(R.string.tip_amount, viewModelTip);
				// A tip of 5 gives true, while a tip of 0 or a negative tip gives false.
				viewModelTipIntGreaterThan0Int01 = (viewModelTip) > (0);
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) {
					// read viewModel.likeStatus
					likeStatus = viewModel.getLikeStatus();
				}
				updateRegistration(2, likeStatus);
				
				if (likeStatus != null) {
					// read viewModel.likeStatus.get()
					likeStatusGet = likeStatus.get();
				}
			}
		}
		// Same mask as the read above, so these setters only receive values computed in this pass.
		if ((dirtyFlags & 0x18L) != 0) {
			
			BindingAdapters.loadImage(this.avatarView, viewModelImageUrlJavaLangString);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelFullnameJavaLangString);
			BindingAdapters.setVisibilityInvisibleUnless(this.tipAmountView, viewModelTipIntGreaterThan0Int01);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipAmountView, javaLangStringOfViewModelTip);
			BindingAdapters.setTextHtml(this.contentView, viewModelContentJavaLangString);
		}
		// Listeners are attached only on the full rebind; they read the view model at tap time, so
		// a later setViewModel needs no reattachment.
		if ((dirtyFlags & 0x10L) != 0) {
			
			this.likeButton.setOnClickListener(likeButtonClickListener);
			this.likesView.setOnClickListener(likesTextClickListener);
			this.dislikeButton.setOnClickListener(dislikeButtonClickListener);
			this.dislikesView.setOnClickListener(dislikesTextClickListener);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			
			// Both buttons get the same status, and a null status is passed when there is no view
			// model or no field.
			BindingAdapters.setLikeColor(this.likeButton, likeStatusGet);
			BindingAdapters.setDislikeColor(this.dislikeButton, likeStatusGet);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesView, likesGet);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dislikesView, dislikesGet);
		}
	}
	
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		CommentViewModel viewModel = this.mViewModel;
		
		// Ids 1 and 2 both call onLikeClick and ids 3 and 4 both call onDislikeClick, so tapping a
		// count acts like tapping its button; with no view model a tap does nothing.
		switch (sourceId) {
			case 1 : {
				// like button
				if (viewModel != null) {
					viewModel.onLikeClick();
				}
				break;
			}
			case 2 : {
				// likes count
				if (viewModel != null) {
					viewModel.onLikeClick();
				}
				break;
			}
			case 3 : {
				// dislike button
				if (viewModel != null) {
					viewModel.onDislikeClick();
				}
				break;
			}
			case 4 : {
				// dislikes count
				if (viewModel != null) {
					viewModel.onDislikeClick();
				}
				break;
			}
		}
	}
	// flag mapping
	//             flag 0 (0x1L): viewModel.likes
	//             flag 1 (0x2L): viewModel.dislikes
	//             flag 2 (0x4L): viewModel.likeStatus
	//             flag 3 (0x8L): viewModel
	//             flag 4 (0x10L): null
	// flag mapping end
}
