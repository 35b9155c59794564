// Stands in for the androidx data-binding runtime (ObservableLong); written from its callers.
package androidx.databinding;

/** A long that notifies its observers when set to a different value. */
public class ObservableLong extends BaseObservable {
    private long mValue;

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
