/*
 * Licensed capabilities; LicenseValidator maps each one to the editions permitted to use it.
 */
package app.license.check;

public enum Feature {
    SETUP,
    CASTING,
    ADS,
    DRM,
    RECOMMENDATIONS,
    IMA_DAI
}
