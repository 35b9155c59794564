/*
 * Kinds of companion ad resource, read via JsonHelper.readResourceType in CompanionAd.
 */
package app.ads;

public enum ResourceType {
    STATIC,
    IFRAME,
    HTML;
}
