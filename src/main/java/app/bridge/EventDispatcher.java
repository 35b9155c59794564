/*
 * Subclasses supply the four-argument dispatch. Both shorter overloads forward to it with queue
 * and checkSubs set to true.
 */
package app.bridge;

import app.license.check.Feature;

public abstract class EventDispatcher {
    public abstract void dispatch(String callback, boolean queue, boolean checkSubs, Feature... args);

    public void dispatch(String callback) {
        this.dispatch(callback, true, true, new Feature[0]);
    }

    public void dispatch(String callback, Feature... args) {
        this.dispatch(callback, true, true, args);
    }
}
