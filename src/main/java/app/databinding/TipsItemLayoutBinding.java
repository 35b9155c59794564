/*
 * Binds a tips row from a TipsListItem: the avatar image, the client name and a formatted tip
 * amount. setData stores the item, marks bit 0x1 and requests a rebind. executeBindings reads the
 * item's three fields and pushes them to the views whenever the item changed or a full rebind is
 * due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;
import cubes.youbox.R;
import cubes.youbox.data.response.TipsListItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class TipsItemLayoutBinding extends TipsItemBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id-only views: all four views are bound views found by mapBindings,
        // in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView amount;

    // dirty flags: 0x1 tipsItem, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public TipsItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to ensure all Bindables are matched
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TipsItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the item is not observed, so changes inside it show only after
        // setData or invalidateAll.
        super(bindingComponent, root, 0);
        // initialize components
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.clientName = (TextView) bindings[2];
        this.clientName.setTag(null);
        this.amount = (TextView) bindings[3];
        this.amount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; executeBindings treats it like a data change through the
            // 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable TipsListItem TipsItem) {
        this.mTipsItem = TipsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setData call during this pass sets a new bit and triggers another pass, because
            // the flags were already cleared here.
            mDirtyFlags = 0;
        }
        java.lang.String tipsItemClient_name = null;
        java.lang.String tipsItemImage = null;
        int tipsItemAmount_sum = 0;
        java.lang.String amountAndroidStringTipAmountTipsItemAmount_sum = null;
        TipsListItem tipsItem = mTipsItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the name and image null and the sum 0. The amount view then still
            // shows R.string.tip_amount formatted with 0, while a sum of 15 would format it with
            // 15.
            if (tipsItem != null) {
                // read tipsItem.client_name
                tipsItemClient_name = tipsItem.getClient_name();
                // read tipsItem.image
                tipsItemImage = tipsItem.getImage();
                // read tipsItem.amount_sum
                tipsItemAmount_sum = tipsItem.getAmount_sum();
            }

            // read android.content.res.Resources#getString(int, java.lang.Object[])
            amountAndroidStringTipAmountTipsItemAmount_sum = amount.getResources().getString(R.string.tip_amount, tipsItemAmount_sum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Avatar loading is left to BindingAdapters.loadImage with the item's image string.
            BindingAdapters.loadImage(this.avatar, tipsItemImage);
            TextViewBindingAdapter.setText(this.clientName, tipsItemClient_name);
            // TextViewBindingAdapter.setText compares against the view's current text first, so an
            // unchanged amount does not reset the view.
            TextViewBindingAdapter.setText(this.amount, amountAndroidStringTipAmountTipsItemAmount_sum);
        }
    }
}
