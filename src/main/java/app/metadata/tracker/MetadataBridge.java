package app.metadata.tracker;

import app.media.sdk.player.PlayerBridge;
import app.media.sdk.player.jsbridge.JsBridge;

import java.util.HashSet;

public final class MetadataBridge {

    public MetadataBridge(JsBridge playerEventBridge, PlayerBridge metadataBridge, com.longtailvideo.jwplayer.core.d.c controller) {
        new HashSet<>();
    }

}
