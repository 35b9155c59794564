package app.player.sdk;

/**
 * The player's build kind. A debug build reinstalls the web core on every start and loads its
 * debug page.
 */
public final class BuildInfo {
    public static final boolean debug = false;
    public static final boolean release = true;
    /** The build number that follows the release number in the player's version. */
    public static final String BUILD = "0";
}
