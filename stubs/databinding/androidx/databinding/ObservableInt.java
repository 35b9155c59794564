// Stands in for the androidx data-binding runtime (ObservableInt); written from its callers.
package androidx.databinding;

/** An int that notifies its observers when set to a different value. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
