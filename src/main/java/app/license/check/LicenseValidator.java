/*
 * Decides whether a license edition may use a feature, and logs license problems. A static table
 * built once at class load maps each Feature to its permitted editions. isAllowed scans that
 * table, and checkFeature and validateLicense wrap it with error logging. getRequiredFeatures
 * reads a PlayerConfig to derive which features that configuration depends on.
 */
package app.license.check;

import android.content.Context;
import android.util.Log;

import cubes.youbox.R;
import player.config.PlayerConfig;
import app.ads.ima.ImaDaiConfig;
import app.playlist.Playlist;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class LicenseValidator {
    /** Editions allowed to use each feature. */
    public static final HashMap<Feature, Edition[]> EDITIONS_BY_FEATURE = new HashMap<>();

    static {
        // All six Feature constants have a case, so each gets an array. A constant added without a
        // case would fall to default and have no entry, and isAllowed would then fail on the null
        // lookup.
        for (Feature feature : Feature.values()) {
            switch (feature) {
                case SETUP:
                    // SETUP admits every edition except INVALID.
                    EDITIONS_BY_FEATURE.put(feature,
                            new Edition[]{Edition.FREE, Edition.PREMIUM, Edition.PLATINUM, Edition.ENTERPRISE,
                                    Edition.UNLIMITED, Edition.LEGACY_ADS, Edition.TRIAL, Edition.DEVELOPER});
                    break;
                case CASTING:
                    // The tiers narrow from here: CASTING drops FREE, ADS also drops PREMIUM, and
                    // the last group also drops PLATINUM.
                    EDITIONS_BY_FEATURE.put(feature,
                            new Edition[]{Edition.PREMIUM, Edition.PLATINUM, Edition.ENTERPRISE, Edition.UNLIMITED,
                                    Edition.LEGACY_ADS, Edition.TRIAL, Edition.DEVELOPER});
                    break;
                case ADS:
                    EDITIONS_BY_FEATURE.put(feature,
                            new Edition[]{Edition.PLATINUM, Edition.ENTERPRISE, Edition.UNLIMITED, Edition.LEGACY_ADS,
                                    Edition.TRIAL, Edition.DEVELOPER});
                    break;
                case DRM:
                // These three cases fall through, so they share the narrowest list.
                case RECOMMENDATIONS:
                case IMA_DAI:
                    EDITIONS_BY_FEATURE.put(feature,
                            new Edition[]{Edition.ENTERPRISE, Edition.UNLIMITED, Edition.LEGACY_ADS, Edition.TRIAL,
                                    Edition.DEVELOPER});
                    break;
                default:
                    break;
            }
        }
    }

    /** Checks the feature against the edition and logs an error when it is not allowed. */
    public static boolean checkFeature(Context context, Feature feature, Edition edition) {
        boolean allowed = isAllowed(feature, edition);
        if (!allowed) {
            Log.e("LICENSE ERROR", context.getString(R.string.invalid_key_edition, edition));
        }
        return allowed;
    }

    /**
     * Linear search by identity. A null edition matches no entry, so it returns false.
     */
    public static boolean isAllowed(Feature feature, Edition edition) {
        Edition[] editions = EDITIONS_BY_FEATURE.get(feature);
        for (Edition allowedEdition : editions) {
            if (allowedEdition == edition) {
                return true;
            }
        }
        return false;
    }

    /** Logs problems with the license edition and its expiration. */
    public static void validateLicense(Context context, Edition edition, long expiration) {
        boolean allowed = isAllowed(Feature.SETUP, edition);
        if (!allowed) {
            Log.e("LICENSE ERROR", context.getString(R.string.license_edition_not_valid_for_player, edition));
        }
        // An INVALID edition has already failed the SETUP check above, so with a positive
        // expiration it logs two errors. The early return skips the expiration-present message for
        // it.
        if (edition == Edition.INVALID && expiration > 0L) {
            Log.e("LICENSE ERROR", context.getString(R.string.license_has_expired));
            return;
        }
        // Only TRIAL and DEVELOPER may carry a positive expiration. A zero or negative expiration
        // never logs here.
        if (!(edition == Edition.TRIAL || edition == Edition.DEVELOPER) && expiration > 0L) {
            Log.e("LICENSE ERROR", context.getString(R.string.license_contains_expiration));
        }
    }

    /** Collects the licensed features that the given config relies on. */
    public static Feature[] getRequiredFeatures(PlayerConfig config) {
        List<Feature> features = new LinkedList<>();
        if (config.usesAdvertising()) {
            features.add(Feature.ADS);
        }
        if (config.usesDrm()) {
            features.add(Feature.DRM);
        }
        boolean usesImaDai = false;
        // IMA_DAI is added at most once: from the advertising config when that is an ImaDaiConfig,
        // otherwise from the first playlist item with IMA DAI settings. Example: ads and DRM
        // enabled, plus DAI settings on the second item, gives [ADS, DRM, IMA_DAI].
        if (config.getAdvertising() != null && config.getAdvertising() instanceof ImaDaiConfig) {
            usesImaDai = true;
            features.add(Feature.IMA_DAI);
        }
        if (!usesImaDai && config.getPlaylist() != null) {
            for (Playlist item : config.getPlaylist()) {
                if (item.getImaDaiSettings() != null) {
                    features.add(Feature.IMA_DAI);
                    break;
                }
            }
        }
        return features.toArray(new Feature[features.size()]);
    }
}
