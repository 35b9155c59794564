/*
 * Builds calls to the l_2 bridge: string arguments are wrapped in single quotes, then passed with
 * any extra values, as plain strings, to the bridge's a method.
 */
package app.bridge;

import org.json.JSONArray;

import com.longtailvideo.jwplayer.core.l_2;

public final class CastingNotifier {
    public final l_2 bridge;

    public CastingNotifier(l_2 bridge) {
        this.bridge = bridge;
    }

    public final void sendCastingChanged(String id, boolean enabled) {
        // A null id sends nothing. The boolean goes unquoted as true or false.
        if (id != null) {
            this.bridge.a(wrapArgument("castingChanged"), wrapArgument(id), Boolean.toString(enabled));
        }
    }

    public final void sendEvent(String target, String name, JSONArray arguments, int index) {
        this.bridge.a(wrapArgument(target), wrapArgument(name), arguments.toString(), String.valueOf(index));
    }

    public static String wrapArgument(String argument) {
        // For example, castingChanged becomes 'castingChanged'.
        return String.format("'%s'", argument);
    }
}
