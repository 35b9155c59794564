/*
 * Top-level helpers, compiled into the JVM class AppUtils, format a millisecond span as a clock
 * string, show a long toast, and offer a log call that discards its message.
 */
@file:JvmName("AppUtils")

package app.base

import android.content.Context
import android.widget.Toast
import java.util.Locale
import java.util.concurrent.TimeUnit

fun formatVotingTime(milliSeconds: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(milliSeconds)
    // Each unit subtracts the larger ones, so 3723000 ms gives hours 1, minutes 62 - 60 = 2 and
    // seconds 3723 - 3600 - 120 = 3, which prints "01:02:03"; hours never wrap at 24.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
}

fun Context.showMessage(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

/**
 * The extension above also compiles to a static showMessage(Context, String), so this name keeps
 * the two JVM signatures apart.
 */
@JvmName("showMessageIn")
fun showMessage(context: Context, msg: String) = context.showMessage(msg)

fun log(msg: String) {
    // Logging is a no-op in this build.
}
