/*
 * Rewrites relative URLs in a player config by prefixing a fixed intercept host, and strips that
 * prefix again. The config's poster image, logo file and link, playlist item images and text-track
 * files are all rewritten. interceptConfig modifies the config in place through the logo, playlist
 * and track helpers, and the restore methods undo this per item. Because the prefix is itself
 * https, intercepting an already intercepted URL leaves it unchanged.
 */
package app.player.core.util;

import player.config.LogoConfig;
import player.config.PlayerConfig;
import app.text.TextTrack;
import app.playlist.Playlist;

import java.util.List;

/** Rewrites relative media URLs so the web player routes them through an intercepted host, and back. */
public final class UrlInterceptor {
    private static final String INTERCEPT_PREFIX = "https://intercept.jw/";

    public static void interceptConfig(PlayerConfig config) {
        config.setImage(interceptUrl(config.getImage()));
        if (config.getLogoConfig() != null) {
            interceptLogo(config.getLogoConfig());
        }
        // interceptPlaylist accepts a null list, and interceptUrl passes a null image through.
        interceptPlaylist(config.getPlaylist());
    }

    public static void interceptLogo(LogoConfig logoConfig) {
        logoConfig.setFile(interceptUrl(logoConfig.getFile()));
        logoConfig.setLink(interceptUrl(logoConfig.getLink()));
    }

    /** Removes the intercept prefix added by {@link #interceptUrl(String)}. */
    public static String restoreUrl(String url) {
        return url != null && url.startsWith(INTERCEPT_PREFIX) ? url.substring(INTERCEPT_PREFIX.length()) : url;
    }

    public static void interceptPlaylistItem(Playlist item) {
        item.setImage(interceptUrl(item.getImage()));
        List<TextTrack> tracks = item.getTracks();
        if (tracks != null) {
            interceptTracks(tracks);
        }
    }

    public static void interceptPlaylist(List<Playlist> playlist) {
        if (playlist == null) {
            return;
        }
        // Items are modified in place; each element must be non-null.
        for (Playlist item : playlist) {
            interceptPlaylistItem(item);
        }
    }

    public static void interceptTracks(List<TextTrack> tracks) {
        // The list must be non-null; the item-level callers check this before calling.
        for (TextTrack track : tracks) {
            track.setFile(interceptUrl(track.getFile()));
        }
    }

    public static void restoreTracks(List<TextTrack> tracks) {
        for (TextTrack track : tracks) {
            track.setFile(restoreUrl(track.getFile()));
        }
    }

    public static void restorePlaylistItem(Playlist item) {
        item.setImage(restoreUrl(item.getImage()));
        List<TextTrack> tracks = item.getTracks();
        if (tracks != null) {
            restoreTracks(tracks);
        }
    }

    /** Prefixes URLs that are neither absolute nor protocol-relative. */
    public static String interceptUrl(String url) {
        return url != null && !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("//")
                ? INTERCEPT_PREFIX + url : url;
    }
}
