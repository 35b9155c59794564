// Stands in for the JW Player Android SDK (jwplayer-core): the listener given each native player PlayerManager creates for a load.
package com.longtailvideo.jwplayer.listeners;

import com.longtailvideo.jwplayer.player.PlayerInstance;

public interface PlayerCreationListener {
    void attachPlayer(PlayerInstance player);
}
