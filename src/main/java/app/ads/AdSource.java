/*
 * Ad clients, each with the name used in settings and a lower-cased toString.
 */
package app.ads;

import java.util.Locale;

public enum AdSource {

    VAST("VAST"),
    IMA("GOOGIMA"),
    FW("FREEWHEEL"),
    IMA_DAI("IMA_DAI");

    public final String apiName;

    AdSource(String apiName) {
        this.apiName = apiName;
    }

    /**
     * Matches the settings name or the enum name ignoring case, e.g. "googima" or "ima" gives IMA;
     * an unmatched name makes the final valueOf throw IllegalArgumentException.
     */
    public static AdSource valueByName(String name) {
        for (AdSource source : AdSource.values()) {
            if (source.apiName.equalsIgnoreCase(name) || source.toString().equalsIgnoreCase(name)) {
                return source;
            }
        }
        return AdSource.valueOf(name.toUpperCase(Locale.US));
    }

    @Override
    public final String toString() {
        return super.toString().toLowerCase(Locale.US);
    }
}
