/*
 * Immutable pairing of a license edition with its key, held in public final fields.
 */
package app.player.core.license;

import app.license.check.Edition;

public final class LicenseInfo {
    public final Edition edition;
    public final String licenseKey;

    public LicenseInfo(Edition edition, String licenseKey, long expiration) {
        this.edition = edition;
        this.licenseKey = licenseKey;
    }
}
