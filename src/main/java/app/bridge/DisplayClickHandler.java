/*
 * On a display click, passes the result of o() to the player's a. Only when the returned
 * BaseProvider is an instance of core.o is it handed back to the player's one-argument a.
 */
package app.bridge;

import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import app.player.provider.BaseProvider;
import com.longtailvideo.jwplayer.events.DisplayClickEvent;

public final class DisplayClickHandler implements VideoPlayerEvents.OnDisplayClickListener {
    public com.longtailvideo.jwplayer.core.r player;

    @Override
    public final void onDisplayClick(DisplayClickEvent event) {
        BaseProvider prov = this.player.a(this.player.o());
        if (prov instanceof com.longtailvideo.jwplayer.core.o) {
            this.player.a((com.longtailvideo.jwplayer.core.o) prov);
        }

    }
}
