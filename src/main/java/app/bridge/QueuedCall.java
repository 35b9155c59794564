/*
 * Holds a call name, its Feature arguments and a sticky flag. The varargs array is stored as
 * passed.
 */
package app.bridge;

import app.license.check.Feature;

public final class QueuedCall {
    public final String name;
    public final Feature[] args;
    public final boolean sticky;

    public QueuedCall(String name, boolean sticky, Feature... args) {
        this.name = name;
        this.args = args;
        this.sticky = sticky;
    }
}
