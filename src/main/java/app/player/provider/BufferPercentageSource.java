/*
 * Exposes the wrapped provider's buffer percentage through execute(), reading it fresh on each
 * call and widening the int to float.
 */
package app.player.provider;

import com.longtailvideo.jwplayer.core.playback.b;
import com.longtailvideo.jwplayer.core.playback.PlayerJsBridge;

public final class BufferPercentageSource implements b.a {
    public final PlayerJsBridge provider;

    public BufferPercentageSource(PlayerJsBridge provider) {
        this.provider = provider;
    }

    @Override // com.longtailvideo.jwplayer.core.b.b.a
    public final float execute() {
        return this.provider.getBufferPercentage();
    }
}
