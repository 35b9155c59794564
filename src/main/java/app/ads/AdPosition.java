/*
 * Enumerates the positions an ad can have, including an UNKNOWN value.
 */
package app.ads;

public enum AdPosition {
    PRE,
    MID,
    POST,
    API,
    UNKNOWN
}
