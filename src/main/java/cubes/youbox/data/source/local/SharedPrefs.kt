/*
 * Wraps one SharedPreferences file with a typed getter and setter per key. Tokens are strings,
 * flags are booleans, the notification count is an int, and the user is stored as Gson JSON. Every
 * write uses apply, so the in-memory value changes at once and the disk write happens in the
 * background. getInstance opens the private file named shared_prefs. getDeviceId creates and
 * stores a random UUID on its first call, and later calls return that id until clearData removes
 * it.
 */
package cubes.youbox.data.source.local

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.base.log
import com.google.gson.Gson
import cubes.youbox.data.model.User
import java.util.UUID

class SharedPrefs(private val sharedPreferences: SharedPreferences) {

    private val gson = Gson()

    /**
     * Removes every key, including the device id and all settings. Getters then fall back to their
     * defaults: auto-play, notifications and save-login-info read as true, and the other flags
     * read as false.
     */
    fun clearData() = sharedPreferences.edit().clear().apply()

    /**
     * Returns "" rather than null when nothing is stored.
     */
    fun getFirebaseToken() = sharedPreferences.getString(KEY_FIREBASE_TOKEN, "")

    fun saveFirebaseToken(token: String) {
        sharedPreferences.edit().putString(KEY_FIREBASE_TOKEN, token).apply()
    }

    fun getNewFirebaseToken() = sharedPreferences.getString(KEY_FIREBASE_TOKEN_NEW, "")

    fun saveNewFirebaseToken(token: String) {
        sharedPreferences.edit().putString(KEY_FIREBASE_TOKEN_NEW, token).apply()
    }

    fun firebaseTokenSent() = sharedPreferences.getBoolean(KEY_FIREBASE_TOKEN_SENT, false)

    fun saveFirebaseTokenSent(sent: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_FIREBASE_TOKEN_SENT, sent).apply()
    }

    fun firebaseTokenShouldBeUpdated() = sharedPreferences.getBoolean(KEY_FIREBASE_TOKEN_SHOULD_UPDATE, false)

    fun saveFirebaseTokenShouldBeUpdated(updated: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_FIREBASE_TOKEN_SHOULD_UPDATE, updated).apply()
    }

    /**
     * Defaults to "", so a missing token reads as an empty string and not as null.
     */
    fun getToken() = sharedPreferences.getString(KEY_TOKEN, "")

    fun saveToken(token: String) {
        sharedPreferences.edit().putString(KEY_TOKEN, token).apply()
    }

    fun getRefreshToken() = sharedPreferences.getString(KEY_REFRESH_TOKEN, "")

    fun saveRefreshToken(token: String) {
        sharedPreferences.edit().putString(KEY_REFRESH_TOKEN, token).apply()
    }

    fun getUser(): User? {
        // The !! relies on the non-null "" default. JSON is parsed into a User only when it is not
        // empty, so an absent key yields null.
        val json = sharedPreferences.getString(KEY_USER, "")!!
        return if (json.isNotEmpty()) gson.fromJson(json, User::class.java) else null
    }

    fun saveUser(user: User) {
        sharedPreferences.edit().putString(KEY_USER, gson.toJson(user)).apply()
    }

    /**
     * Defaults to true, so auto-play stays on until it is turned off, and again after clearData.
     */
    fun isAutoPlayEnabled(): Boolean = sharedPreferences.getBoolean(KEY_AUTO_PLAY, true)

    fun putAutoPlayEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_AUTO_PLAY, enabled).apply()
    }

    fun isHideCommentsEnabled(): Boolean = sharedPreferences.getBoolean(KEY_HIDE_COMMENTS, false)

    fun putHideCommentsEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_HIDE_COMMENTS, enabled).apply()
    }

    fun areNotificationsEnabled(): Boolean = sharedPreferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, true)

    fun putNotificationsEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply()
    }

    fun getNotificationsCount() = sharedPreferences.getInt(KEY_NOTIFICATIONS_COUNT, 0)

    fun putNotificationsCount(count: Int) {
        sharedPreferences.edit().putInt(KEY_NOTIFICATIONS_COUNT, count).apply()
    }

    fun isSaveLoginInfoEnabled() = sharedPreferences.getBoolean(KEY_SAVE_LOGIN_INFO, true)

    fun putSaveLoginInfoEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SAVE_LOGIN_INFO, enabled).apply()
    }

    /**
     * Example: the first call finds no id, stores a new UUID and returns it, and every later call
     * reads back that same string. Each call also logs the id.
     */
    fun getDeviceId(): String {
        var deviceId = sharedPreferences.getString(KEY_DEVICE_ID, "")
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString()
            sharedPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
        }
        log("deviceId: $deviceId")
        return deviceId
    }

    fun isPremiumOnboardingShown() = sharedPreferences.getBoolean(KEY_PREMIUM_ONBOARDING_SHOWN, false)

    fun savePremiumOnboardingShown() {
       sharedPreferences.edit().putBoolean(KEY_PREMIUM_ONBOARDING_SHOWN, true).apply()
    }

    companion object {

        private const val KEY_AUTO_PLAY = "auto_play"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_FIREBASE_TOKEN = "firebase_token"
        private const val KEY_FIREBASE_TOKEN_NEW = "firebase_token_new"
        private const val KEY_FIREBASE_TOKEN_SENT = "firebase_token_sent"
        private const val KEY_FIREBASE_TOKEN_SHOULD_UPDATE = "firebase_token_should_update"
        private const val KEY_FIREBASE_TOKEN_UPDATED = "firebase_token_updated"
        private const val KEY_HIDE_COMMENTS = "hide_comments"
        private const val KEY_NOTIFICATIONS_COUNT = "notifications_count"
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val KEY_PREMIUM_ONBOARDING_SHOWN = "premium_onboaring_shown"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_SAVE_LOGIN_INFO = "login_info"
        private const val KEY_TOKEN = "token"
        private const val KEY_USER = "user"

        /**
         * Each call builds a new SharedPrefs, but every one of them reads the same private
         * shared_prefs file, so they all see the same data.
         */
        fun getInstance(application: Application) : SharedPrefs {
            val sharedPreferences = application.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
            return SharedPrefs(sharedPreferences)
        }
    }
}
