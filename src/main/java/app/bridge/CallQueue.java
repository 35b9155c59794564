/*
 * Holds a dispatcher, a list of queued calls and one pending call. setPending replaces any earlier
 * pending call with a new sticky QueuedCall built from its arguments.
 */
package app.bridge;

import app.license.check.Feature;

import java.util.ArrayList;
import java.util.List;

public final class CallQueue {
    public final EventDispatcher dispatcher;
    public QueuedCall pending;
    public final List<QueuedCall> queue = new ArrayList<>();

    public CallQueue(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void setPending(String name, Feature... args) {
        this.pending = new QueuedCall(name, true, args);
    }
}
