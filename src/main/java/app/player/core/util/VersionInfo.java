/*
 * Reports a fixed release string joined to BuildInfo's build value.
 */
package app.player.core.util;

import app.player.sdk.BuildInfo;

public final class VersionInfo {
    public static String getVersion() {
        return "3.12.0+" + BuildInfo.BUILD;
    }
}
