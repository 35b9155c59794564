/*
 * Empty singleton that serves as a receiver for the Remote Config extension functions.
 */
package app.config.base

object RemoteConfigHolder
