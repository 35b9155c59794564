package common.collection;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A listener set that may be iterated while listeners add or remove themselves, and from the
 * WebView's bridge thread while the main thread registers.
 */
public final class ListenerSet<T> extends CopyOnWriteArraySet<T> {
}
