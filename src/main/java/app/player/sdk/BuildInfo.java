package app.player.sdk;

/**
 * The player's build kind. A debug build reinstalls the web core on every start and loads its
 * debug page.
 */
public final class BuildInfo {
    public static final boolean debug = false;
    public static final boolean release = true;
}
