/*
 * Ad types; AdEntry defaults to LINEAR and writes them lower-cased.
 */
package app.ads;

public enum AdType {
    LINEAR,
    NONLINEAR
}
