/*
 * A final class whose only member is a constructor taking two bridges and a controller.
 */
package app.metadata.tracker;

import app.bridge.JsBridge;
import app.bridge.PlayerBridge;

import java.util.HashSet;

public final class MetadataBridge {

    public MetadataBridge(JsBridge playerEventBridge, PlayerBridge metadataBridge, com.longtailvideo.jwplayer.core.d.c controller) {
        new HashSet<>();
    }

}
