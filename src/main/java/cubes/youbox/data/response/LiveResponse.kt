/*
 * Shared formatters: API timestamps parse as UTC, while the display patterns below use the
 * device's default time zone.
 */
package cubes.youbox.data.response

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
    timeZone = TimeZone.getTimeZone("UTC")
}
val timeFormat = SimpleDateFormat("HH:mm")
val startDateFormat = SimpleDateFormat("dd.MM.")

// sr-Latn-RS locale za ispisivanje dana
val localeSrLatn: Locale = Locale.Builder()
    .setLanguage("sr")
    .setScript("Latn")
    .setRegion("RS")
    .build()
/**
 * Full weekday name in Serbian Latin, then 24-hour time.
 */
val sdfDayTime = SimpleDateFormat("EEEE, HH:mm", localeSrLatn)
