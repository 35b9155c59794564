/*
 * Binds a clickable row and its text view to an ObservableLong held in mCount and to a
 * UserActionListener. The text is redrawn through BindingAdapters.setTimer whenever the value
 * changes, and a tap on the root calls onActiveVotingClick. Dirty bit 1 marks a value change and
 * bit 4 a full invalidation; executeBindings clears them under the lock and updates only what
 * their masks cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.base.BindingAdapters;
import cubes.youbox.generated.callback.OnClickListener;
import cubes.youbox.ui.common.UserActionListener;

public class UserActionBindingImpl extends UserActionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView timerView;
    @NonNull
    public final android.view.View.OnClickListener clickListener;


    public UserActionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public UserActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the timer; the root and the text view come from the mapped
        // array below instead of being passed up.
        super(bindingComponent, root, 1
        );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.timerView = (TextView) bindings[1];
        this.timerView.setTag(null);

        setRootTag(root);

        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the timer registered in executeBindings; its changes set bit 1, so
                // only the text is redrawn.
                return onTimerChanged((ObservableLong) object, fieldId);
        }
        return false;
    }

    public final boolean onTimerChanged(ObservableLong timer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableLong timer = this.mCount;
        long timerGet = 0L;

        // Mask 5 covers a timer change or a full invalidation. Example: a change sets flags 1, so
        // 1 & 5 re-reads the value and redraws the text, while 1 & 4 is zero and the click
        // listener is left as it is.
        if ((dirtyFlags & 5) != 0) {



                // Registering a null timer stops observing any earlier one, and the text is then
                // drawn from 0.
                updateRegistration(0, timer);
                if (timer != null) {
                    // read timer.get()
                    timerGet = timer.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 4) != 0) {

            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5) != 0) {

            BindingAdapters.setTimer(this.timerView, timerGet);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final UserActionListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener a tap is ignored; the listener is read at click time, so replacing it
        // needs no rebind.
        if (listenerJavaLangObjectNull) {


            listener.onActiveVotingClick();
        }
    }
}
