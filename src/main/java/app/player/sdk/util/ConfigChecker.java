/*
 * Logs a warning, without throwing, for a player setup that has no file and a null or empty
 * playlist.
 */
package app.player.sdk.util;

import android.util.Log;

import player.config.PlayerConfig;

/** Warns about a setup the player cannot play. */
public final class ConfigChecker {
    public static void check(PlayerConfig config) {
        if (config.getFile() == null && (config.getPlaylist() == null || config.getPlaylist().isEmpty())) {
            Log.w("ConfigChecker", "The setup has neither a file nor a playlist item.");
        }
    }
}
