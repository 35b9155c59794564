/*
 * License editions that LicenseValidator matches against each feature's permitted list.
 */
package app.license.check;

public enum Edition {
    INVALID,
    FREE,
    PREMIUM,
    PLATINUM,
    ENTERPRISE,
    DEVELOPER,
    UNLIMITED,
    TRIAL,
    LEGACY_ADS
}
