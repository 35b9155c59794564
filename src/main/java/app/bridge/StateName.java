/*
 * Each constant's value and toString are its name prefixed with states., so PAUSED gives
 * states.PAUSED.
 */
package app.bridge;

public enum StateName {
    PLAYING("PLAYING"),
    PAUSED("PAUSED"),
    BUFFERING("BUFFERING"),
    READY("READY"),
    COMPLETE("COMPLETE");

    public final String value;

    StateName(String name) {
        this.value = "states." + name;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
