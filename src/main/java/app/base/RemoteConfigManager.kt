/*
 * Holds one remote-config instance for the app. checkRemoteConfig sets a one-hour minimum fetch
 * interval and local defaults, then fetches and activates, and calls back whether or not that
 * succeeded. The typed getters read whatever values are active at call time: fetched values once
 * activation has happened, otherwise the defaults registered here, so they are meant to be read
 * after the callback fires.
 */
package app.base

import app.config.base.RemoteConfigHolder
import app.config.ktx.getRemoteConfig
import app.config.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit

object RemoteConfigManager {

    private val remoteConfig = RemoteConfigHolder.getRemoteConfig()

    fun checkRemoteConfig(onCheckCompleted: () -> Unit) {
        // The fetch interval is in seconds, so one hour becomes 3600.
        val cacheExpiration: Long = TimeUnit.HOURS.toSeconds(1) // 1 hour in seconds.

        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = cacheExpiration
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Defaults used until fetched values are activated
        val defaultValues = mutableMapOf<String, Any?>()
        defaultValues["signUpDisabled"] = true
        defaultValues["signUpDisabledMessage"] = ""
        defaultValues["signUpDisabledButtonText"] = ""
        defaultValues["androidUpdateAvailable"] = false
        defaultValues["androidUpdateRequired"] = false
        defaultValues["androidUpdateMessage"] = ""
        defaultValues["liveCheckDeviceAllowedToConnect"] = false
        // The frequency is kept as a string, and liveCheckDeviceData parses it back to an Int.
        defaultValues["liveCheckDeviceFrequencyMinutes"] = "10"
        defaultValues["skipSignUpEnabled"] = true

        remoteConfig.setDefaultsAsync(defaultValues)

        // Failure still runs the callback, so a caller waiting on it goes ahead on cached or
        // default values instead of stalling.
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            log("RemoteConfig updated!")
            onCheckCompleted()
        }.addOnFailureListener {
            log("RemoteConfig update failed!")
            onCheckCompleted()
        }
    }

    data class LiveCheckDeviceData(
        val check: Boolean,
        val frequencyMin: Int
    )

    val liveCheckDeviceData: LiveCheckDeviceData
        get() {
            val check = remoteConfig.getBoolean("liveCheckDeviceAllowedToConnect")
            // toInt throws NumberFormatException if the active value is not a plain integer, for
            // example an empty string; the default "10" yields 10.
            val frequencyMinutes = remoteConfig.getString("liveCheckDeviceFrequencyMinutes").toInt()

            return LiveCheckDeviceData(check, frequencyMinutes)
        }

    data class UpdateData(
        val available: Boolean,
        val required: Boolean,
        val message: String
    )

    val updateData: UpdateData
        get() {
            val available = remoteConfig.getBoolean("androidUpdateAvailable")
            val required = remoteConfig.getBoolean("androidUpdateRequired")
            val message = remoteConfig.getString("androidUpdateMessage")

            return UpdateData(available, required, message)
        }

    /**
     * The default is true, so sign-up counts as disabled until a fetched value says otherwise.
     */
    fun signUpDisabled(): Boolean {
        return remoteConfig.getBoolean("signUpDisabled")
    }

    data class SignUpDisabledData(
        val message: String,
        val buttonText: String
    )

    fun signUpDisabledData(): SignUpDisabledData {
        val message = remoteConfig.getString("signUpDisabledMessage")
        val buttonText = remoteConfig.getString("signUpDisabledButtonText")

        return SignUpDisabledData(message, buttonText)
    }

    fun skipSignUpEnabled(): Boolean {
        return remoteConfig.getBoolean("skipSignUpEnabled")
    }

    /**
     * This reads the same key as updateData.available and returns the same answer without building
     * the whole object.
     */
    fun updateAvailable(): Boolean {
        return remoteConfig.getBoolean("androidUpdateAvailable")
    }
}
