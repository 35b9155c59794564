package app.player.sdk.advertising;

import app.ads.AdSource;
import player.config.PlayerConfig;

public final class AdvertisingHelper {
    /** True when the setup's advertising is served by the given client. */
    public static boolean usesClient(PlayerConfig config, AdSource client) {
        return config.getAdvertising() != null && config.getAdvertising().getClient() == client;
    }
}
