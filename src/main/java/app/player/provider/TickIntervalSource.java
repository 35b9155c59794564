/*
 * Exposes the wrapped provider's tick interval through execute(), reading it fresh on each call,
 * converted to float.
 */
package app.player.provider;

import com.longtailvideo.jwplayer.core.playback.b;
import com.longtailvideo.jwplayer.core.playback.PlayerJsBridge;

public final class TickIntervalSource implements b.a {
    public final PlayerJsBridge provider;

    public TickIntervalSource(PlayerJsBridge provider) {
        this.provider = provider;
    }

    @Override // com.longtailvideo.jwplayer.core.b.b.a
    public final float execute() {
        return this.provider.getTickInterval();
    }
}
