package app.player.provider;

import com.longtailvideo.jwplayer.core.playback.b;
import com.longtailvideo.jwplayer.core.playback.e_2;

/**
 * Reads the provider's tick interval anew on every call and returns it as a float.
 */
public final class TickIntervalSource implements b.a {
    public final e_2 provider;

    public TickIntervalSource(e_2 provider) {
        this.provider = provider;
    }

    @Override // com.longtailvideo.jwplayer.core.b.b.a
    public final float execute() {
        return this.provider.getTickInterval();
    }
}
