/*
 * Binds one news feed entry from a NewsFeedApi: the avatar image, type title, message, time text
 * and a background that shows whether the entry was read. Two click listeners are attached on the
 * full rebind: the whole item calls onItemClick and the image view calls onRemoveClick on a
 * NewsFeedActionListener. Setters store a value, set a dirty bit, notify the matching bindable id
 * and request a rebind. executeBindings redoes every data-driven view whenever data changed or a
 * full rebind is due.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.BindingAdapters;
import cubes.youbox.R;
import cubes.youbox.data.response.NewsFeedApi;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.main.news_feed.NewsFeedActionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewsFeedItemBinding2 extends NewsFeedItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the view with id line is looked up by id, at slot 7; slots 0 to 6 are bound views
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
    }

    // views
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final LinearLayout statusContainer;
    @NonNull
    public final TextView typeTitle;
    @NonNull
    public final TextView messageText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback15;

    // dirty flags: 0x1 listener, 0x2 data, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public NewsFeedItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to ensure all Bindables are matched
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public NewsFeedItemBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2, 7 and 5 go to the parent. The imageView, avatar and title used below are
        // parent fields, and they get their tags cleared here like the local views.
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (CircleImageView) bindings[2],
                (View) bindings[7],
                (TextView) bindings[5]);
        // initialize components
        this.imageView.setTag(null);
        this.avatar.setTag(null);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.statusContainer = (LinearLayout) bindings[1];
        this.statusContainer.setTag(null);
        this.typeTitle = (TextView) bindings[3];
        this.typeTitle.setTag(null);
        this.messageText = (TextView) bindings[4];
        this.messageText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than adds to, pending bits; the full-rebind bit 0x4 alone makes
            // executeBindings set the listeners and all data views.
            mDirtyFlags = 0x4L;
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
    public void setListener(@Nullable NewsFeedActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 6 matches the listener branch of setVariable, and id 4 matches the data branch.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable NewsFeedApi Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change ever dirties
        // this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id other than 6 or 4 returns false and changes nothing.
        if (6 == variableId) {
            setListener((NewsFeedActionListener) variable);
        }
        else if (4 == variableId) {
            setData((NewsFeedApi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter called during this pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        int dataReadGetBackgroundResource = 0;
        boolean dataRead = false;
        java.lang.String dataImage_url = null;
        java.lang.String dataTime = null;
        java.lang.String dataMessage = null;
        java.lang.String dataType_title = null;
        Drawable statusContainerBackground = null;
        // Data is read once into a local, so every view in this pass comes from the same object.
        NewsFeedApi data = this.data;

        // 0x6 combines data (0x2) and full rebind (0x4). The listener bit is left out because
        // clicks read this.listener when they fire.
        if ((dirtyFlags & 0x6L) != 0) {

            // With null data every string stays null and read stays false, so the text views are
            // given null and the background uses the unread drawable.
            if (data != null) {
                // read data.image_url
                dataImage_url = data.getImage_url();
                // read data.read
                dataRead = data.getRead();
                // read data.time
                dataTime = data.getTime();
                // read data.message
                dataMessage = data.getMessage();
                // read data.type_title
                dataType_title = data.getType_title();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if(dataRead) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read data.read ?  @drawable/bg_news_feed_read : @drawable/bg_news_feed_new
            dataReadGetBackgroundResource = ((dataRead) ? (R.drawable.bg_news_feed_read) : (R.drawable.bg_news_feed_new));
            // For example, read true picks bg_news_feed_read, while read false or null data picks
            // bg_news_feed_new. The drawable is resolved with the status container's context.
            statusContainerBackground = AppCompatResources.getDrawable(statusContainer.getContext(), dataReadGetBackgroundResource);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Image view clicks arrive as source id 2 and item clicks as source id 1.
            this.imageView.setOnClickListener(mCallback15);
            this.itemContainer.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The time string is shown in the title view, and image loading is left to
            // BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.avatar, dataImage_url);
            ViewBindingAdapter.setBackground(this.statusContainer, statusContainerBackground);
            TextViewBindingAdapter.setText(this.typeTitle, dataType_title);
            TextViewBindingAdapter.setText(this.messageText, dataMessage);
            TextViewBindingAdapter.setText(this.title, dataTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Each branch reads this.data and this.listener at click time. A click without a listener is
        // dropped, but null data is still passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                NewsFeedApi data = this.data;
                // listener
                NewsFeedActionListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                NewsFeedApi data = this.data;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                NewsFeedActionListener listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRemoveClick(data);
                }
                break;
            }
        }
    }
}
