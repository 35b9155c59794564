package app.analytics;

import android.app.Application;
import android.util.Log;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import app.base.AppUtils;
import cubes.youbox.data.model.User;
import cubes.youbox.data.model.analytics.UserAnalyticsInsightsDto;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Process-wide analytics entry point. The shared instance attaches the current user and one
 * session id to every tracked event.
 */
public class AnalyticsHub {

    private static final String TAG = "AnalyticsHub";

    private static final String VAL_MS_MOBILE_CENTER_KEY = "<APP_CENTER_APP_SECRET>";
    public static AnalyticsHub instance = new AnalyticsHub();
    /**
     * Null until setUserObj is called. While it is null, events carry no userUid or userInfo
     * properties.
     */
    public User user;

    public String sessionUid;

    public static AnalyticsHub getInstance() {
        return instance;
    }

    public AnalyticsHub() {
        // A random UUID per instance, so a new session id appears only when a new hub is created.
        this.sessionUid = generateSessionUid();
    }

    public final String getUserInsightsJson() {
        Gson gson = new Gson();
        return gson.toJson(getUserInsightsDto());
    }

    public final User getUser() {
        return user;
    }

    /**
     * Returns null when the DTO constructor throws; the exception is only logged.
     */
    public final UserAnalyticsInsightsDto getUserInsightsDto() {
        UserAnalyticsInsightsDto dto = null;

        try {
            dto = new UserAnalyticsInsightsDto(getUser(), sessionUid);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return dto;
    }

    /**
     * Exceptions are caught and logged, so tracking problems never reach the caller.
     */
    public final void dispatchEvent(final AnalyticsEvent event, Map<String, Object> params) {
        try {
            final long timestamp = System.currentTimeMillis();
            final User user = getUser();

            String logMessage = "Logging event: " + event + "; Params: " + params + "; User:" + user;

            logMicrosoftMobileCenterEvent(event.toString(), params, timestamp, user);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Generate session uid
     *
     * @return generated uid
     */
    public String generateSessionUid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Init microsoft mobile center
     */
    public void initializeMicrosoftMobileCenter(Application app) {
        // A start failure is logged rather than thrown, so the app keeps running without
        // analytics.
        try {
            AppCenter.start(app, VAL_MS_MOBILE_CENTER_KEY, Analytics.class, Crashes.class);
        } catch (Exception e) {
            Log.e(TAG, "Error initializing mobile center! Message: " + e.getMessage(), e);
        }
    }

    /**
     * Log different events with key and values
     *
     * @param event event to log
     * @param key   key
     * @param value value
     */

    public void logEvent(AnalyticsEvent event, String key, Object value) {
        // Wraps one key/value pair. A null value is sent as the string "null".
        AppUtils.log("logEvent: " + event.name());
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(key, value);
        dispatchEvent(event, paramsMap);
    }

    /**
     * Log event to MS mobile center
     *
     * @param eventName    event name
     * @param params       params to pass. If Null will be ignored
     * @param timeInMillis time
     * @param user         user that initiated the event
     */
    public void logMicrosoftMobileCenterEvent(String eventName, Map<String, Object> params, long timeInMillis, User user) {
        try {
            // App Center properties are strings, so every value goes through String.valueOf, e.g.
            // 42 becomes "42". User properties go in first, so a param named userUid or userInfo
            // replaces them.
            Map<String, String> propertyMap = new HashMap<>();

            if (user != null) {
                propertyMap.put("userUid", String.valueOf(user.getUser_id()));
                propertyMap.put("userInfo", getUserInsightsJson());
            }

            // Null or empty params add nothing. The event is still tracked with any user
            // properties.
            if (params != null && params.size() > 0) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    propertyMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }

            Analytics.trackEvent(eventName, propertyMap);
        } catch (Exception e) {
            Log.e(TAG, "Error logging to MS Mobile! Message: " + e.getMessage(), e);
        }
    }

    /**
     * Set user obj
     */
    public void setUserObj(User user) {
        this.user = user;
    }


    /**
     * Log different events with key  value
     *
     * @param event         event
     * @param key1          key 1
     * @param value1        value 1
     * @param key2          key 2
     * @param value2        value 2
     */

    public void logEvent(AnalyticsEvent event, String key1, Object value1, String key2, Object value2) {
        AppUtils.log("logEvent: " + event.name());
        // All keys go into one map, so a repeated key keeps the later value.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(key1, value1);
        paramsMap.put(key2, value2);
        dispatchEvent(event, paramsMap);
    }

    /**
     * Log different events with keys and values
     *
     * @param event  event
     * @param key1   key 1
     * @param value1 value 1
     * @param key2   key2
     * @param value2 value2
     * @param key3   key3
     * @param value3 value3
     */

    public void logEvent(AnalyticsEvent event, String key1, Object value1, String key2, Object value2, String key3, Object value3) {
        AppUtils.log("logEvent: " + event.name());
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(key1, value1);
        paramsMap.put(key2, value2);
        paramsMap.put(key3, value3);
        dispatchEvent(event, paramsMap);
    }

    /**
     * Log different events with key  value
     *
     * @param event  event
     * @param key1   key 1
     * @param value1 value 1
     * @param key2   key2
     * @param value2 value2
     * @param key3   key3
     * @param value3 value3
     * @param key4   key4
     * @param value4 value4
     */

    public void logEvent(AnalyticsEvent event, String key1, Object value1, String key2, Object value2, String key3, Object value3, String key4, Object value4) {
        AppUtils.log("logEvent: " + event.name());
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(key1, value1);
        paramsMap.put(key2, value2);
        paramsMap.put(key3, value3);
        paramsMap.put(key4, value4);
        dispatchEvent(event, paramsMap);
    }

    /**
     * Log different events
     *
     * @param event event
     */

    public void logEvent(AnalyticsEvent event) {
        // Sends no params, only the user properties if a user is set.
        AppUtils.log("logEvent: " + event.name());
        dispatchEvent(event, null);
    }
}
