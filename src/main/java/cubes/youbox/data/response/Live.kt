/*
 * Describes one live event from the API, with pricing and access flags and the start and end dates
 * that decide whether it is running.
 */
package cubes.youbox.data.response

import java.util.Date

data class Live(
        val id: Int,
        val artistName: String,
        val image: String,
        val location: String,
        val watching: Int,
        val time: String,
        val free: Boolean,
        val price: String,
        val hasAccess: Boolean,
        val upcoming: Boolean,
        val eventStartDate: Date,
        val eventEndDate: Date,
        val urlIFrame: String = "",
        val has_tips: Boolean = false,
        val startDayTime: String = "",
        val adultAccessOnly: Boolean = false,
        val adultAccessText: String? = null
) {
    /**
     * Each invocation reads the clock anew; both bounds are strict, so at exactly start or end it
     * yields false.
     */
    val isActive: () -> Boolean
        get() = {
            val now = Date()
            now.after(eventStartDate) && now.before(eventEndDate)
        }
}
