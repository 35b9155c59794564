/*
 * Kotlin helpers for Firebase Remote Config: one returns the shared instance through the holder
 * object, and the other builds settings from a builder lambda.
 */
package app.config.ktx

import app.config.base.RemoteConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

inline fun RemoteConfigHolder.getRemoteConfig(): FirebaseRemoteConfig {
    return FirebaseRemoteConfig.getInstance()
}

inline fun remoteConfigSettings(preferences: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    // The lambda configures a new builder before build, for example remoteConfigSettings {
    // setMinimumFetchIntervalInSeconds(3600) }.
    return FirebaseRemoteConfigSettings.Builder().apply(preferences).build()
}
