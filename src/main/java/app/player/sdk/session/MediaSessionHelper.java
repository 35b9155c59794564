/*
 * Publishes a player setup to a MediaSessionCompat as metadata with a media id and a file URI;
 * each applyConfig call replaces the session's metadata.
 */
package app.player.sdk.session;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.playlist.Playlist;
import player.config.PlayerConfig;

/** Shows what the player is set up with on the media session: the first item's media id and file. */
public final class MediaSessionHelper {
    public final MediaSessionCompat session;

    public MediaSessionHelper(MediaSessionCompat session) {
        this.session = session;
    }

    public final void applyConfig(PlayerConfig config) {
        String mediaId = null;
        String file = config.getFile();
        // A non-empty playlist overrides the setup's file with its first item's file; otherwise
        // the media id stays null and only the setup's own file is set.
        if (config.getPlaylist() != null && !config.getPlaylist().isEmpty()) {
            Playlist item = config.getPlaylist().get(0);
            mediaId = item.getMediaId();
            file = item.getFile();
        }
        session.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, file).build());
    }
}
