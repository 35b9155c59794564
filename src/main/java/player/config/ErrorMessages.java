/*
 * Produces a JSON object of localized player error messages from the app's string resources, keyed
 * by the device's default language. The Context is held only through a WeakReference, so toJson
 * can resolve strings only while that Context is still reachable and returns an empty object once
 * it has been collected. resolveString turns empty resources into null, which JSONObject.put
 * treats as removing the key, so those errors are left out.
 */
package player.config;

import android.content.Context;

import com.longtailvideo.jwplayer.g.l_2;

import cubes.youbox.R;
import app.player.core.errors.ErrorType;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorMessages implements l_2
{

    public final WeakReference<Context> contextRef;

    public ErrorMessages(Context context)
    {
        this.contextRef = new WeakReference<>(context);
    }

    // Returns the string resource, or null when it is empty.
    public static String resolveString(Context context, int resId)
    {
        String string = context.getString(resId);
        return string.isEmpty() ? null : string;
    }

    // Builds { <language>: { "errors": { <error name>: <message>, ... } } }.
    @Override
    public final JSONObject toJson()
    {
        try {
            Context context = this.contextRef.get();
            if (context == null) {
                JSONObject empty = new JSONObject();
                return empty;
            } else {
                JSONObject result = new JSONObject();
                // Only the language code is used, so a default locale of French (Canada) still
                // yields the key "fr".
                String language = Locale.getDefault().getLanguage();
                JSONObject localized = new JSONObject();
                JSONObject errors = new JSONObject();
                // Keys are the enum constant names, for example "badConnection", so renaming a
                // constant changes the JSON key.
                errors.put(ErrorType.badConnection.name(), resolveString(context, R.string.jw_error_bad_connection));
                errors.put(ErrorType.cantLoadPlayer.name(), resolveString(context, R.string.jw_error_cant_load_player));
                errors.put(ErrorType.cantPlayVideo.name(), resolveString(context, R.string.jw_error_cant_play_video));
                errors.put(ErrorType.liveStreamDown.name(), resolveString(context, R.string.jw_error_live_stream_down));
                errors.put(ErrorType.protectedContent.name(), resolveString(context, R.string.jw_error_protected_content));
                errors.put(ErrorType.technicalError.name(), resolveString(context, R.string.jw_error_technical_error));
                localized.put("errors", errors);
                result.put(language, localized);
                return result;
            }
        } catch (JSONException e) {
            e.getMessage();
            // On a JSON failure any partly built result is dropped and an empty object is
            // returned, just as when the Context is gone.
            return new JSONObject();
        }
    }
}
