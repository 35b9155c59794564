/*
 * Describes one image load: the request, cache and network flags, error fallbacks, and a target
 * held only weakly, so the action does not keep the target alive. Subclasses supply complete and
 * error, which receive either the loaded bitmap with its origin or the failure. The cancelled and
 * retrying flags are plain mutable fields that callers set and read.
 */
package app.image.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class Action<T> {
    public final int errorResId;
    public final Drawable errorDrawable;
    public final boolean memoryPolicy;
    public final int networkPolicy;
    public final Picasso picasso;
    public final ImageRequest request;
    public final int resourceId;
    public boolean retrying;
    public final Object tag;
    public final WeakReference<T> target;
    public boolean cancelled;
    public final String key;

    /**
     * A weak reference that also remembers its owning action. When the referent is collected and
     * this reference is enqueued on its queue, the action it belonged to can be recovered from it.
     */
    public static class TargetReference<M> extends WeakReference<M> {
        public final Action action;

        public TargetReference(Action action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }

    public abstract void error(Exception exception);

    public Action(Picasso picasso, T target, ImageRequest request, int resourceId, int errorResId, int networkPolicy, Drawable errorDrawable, String key, Object tag, boolean memoryPolicy) {
        this.picasso = picasso;
        this.request = request;
        // A null target stays null instead of being wrapped; otherwise the reference is registered
        // with the queue taken from picasso.k.
        this.target = target == null ? null : new TargetReference<>(this, target, picasso.k);
        this.resourceId = resourceId;
        this.errorResId = errorResId;
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // With no tag given, the action serves as its own tag, so getTag never returns null.
        this.tag = tag == null ? this : tag;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public String getKey() {
        return this.key;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    public int getErrorResId() {
        return this.errorResId;
    }

    public Picasso getPicasso() {
        return this.picasso;
    }

    public Picasso.e_2 getPriority() {
        return this.request.priority;
    }

    public ImageRequest getRequest() {
        return this.request;
    }

    public Object getTag() {
        return this.tag;
    }

    public T getTarget() {
        // Returns null both when no target was given and when the weakly held target has already
        // been collected, so callers must check on every call.
        return this.target == null ? null : this.target.get();
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isRetrying() {
        return this.retrying;
    }

    public abstract void complete(Bitmap bitmap, Picasso.d_2 origin);
}
