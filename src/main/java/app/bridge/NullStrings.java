/*
 * Implements both methods of interface p by returning a constant empty string.
 */
package app.bridge;

public final class NullStrings implements com.longtailvideo.jwplayer.core.p {
    @Override
    public final String a() {
        return "";
    }

    @Override
    public final String b() {
        return "";
    }
}
