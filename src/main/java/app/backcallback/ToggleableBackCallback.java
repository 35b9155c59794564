package app.backcallback;

import androidx.activity.Cancellable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for a back-press handler with a switchable enabled flag and a list of Cancellable
 * registrations. remove() cancels every registration, and subclasses supply the back-press action.
 */
public abstract class ToggleableBackCallback {
    // Whether the callback is enabled
    public boolean enabled;

    public CopyOnWriteArrayList<Cancellable> callbacks = new CopyOnWriteArrayList<Cancellable>();

    public ToggleableBackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public void addCallback(Cancellable callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Cancellable callback) {
        callbacks.remove(callback);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void remove() {
        // Iterates over a snapshot of the copy-on-write list, so registrations added or removed
        // during cancel do not disturb the loop.
        for (Cancellable cancellable: this.callbacks) {
            cancellable.cancel();
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
