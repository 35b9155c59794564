/*
 * Holds one livestream from an API response and derives display values from its raw fields: the
 * first creator's nickname, a preferred image URL, start and end dates formatted for the UI, and
 * flags read from string fields. Every derived property is recomputed on each read, so the date
 * getters re-parse event_start or event_end every time they are used.
 */
package cubes.youbox.data.response

import java.util.Date

data class Livestream(
    val livestream_id: Int,
    val title: String,
    val description: String,
    val vimeo_uri: String,
    val url: String,
    val watching: Int,
    val location: String,
    val event_start: String,
    val event_end: String,
    val images: List<Image>,
    val creators: List<Creator>,
    val availability: String,
    val price: Int,
    val has_access: String,
    val has_tips: Boolean = false,
    val adult_access_only: Boolean,
    val adult_access_notification_text: String?
) {
    val creator: String
        get() {
            // Only the first creator is shown, and an empty creators list gives an empty string.
            return if (creators.isNotEmpty()) creators[0].nickname else ""
        }

    fun getImage(): String {
        if (images.isEmpty()) return ""
        // Prefers the first image whose klass is "theater" and has a non-null url. For example,
        // the list [poster, theater] yields the theater URL, and a list with no theater image
        // yields the first image's url.
        val theaterImage = images.firstOrNull { it.klass == "theater" }
        theaterImage?.url?.let { return it }
        return images[0].url
    }

    val eventStartDate: Date
        get() {
            return apiDateFormat.parse(event_start)
        }

    val eventStartDateUI: String
        get() {
            return startDateFormat.format(eventStartDate)
        }

    val eventStartsAt: String
        get() {
            return timeFormat.format(eventStartDate)
        }

    val eventEndDate: Date
        get() {
            return apiDateFormat.parse(event_end)
        }

    /**
     * Matched case-insensitively, so "YES" or "Yes" grants access and any other value does not.
     */
    val hasAccess: Boolean
        get() = this.has_access.equals("yes", true)

    val eventEndsAt: String
        get() {
            return timeFormat.format(eventEndDate)
        }

    val eventStartDayTime: String
        get() {
            // Uppercases the first character of the formatted day and time, using localeSrLatn.
            return sdfDayTime.format(eventStartDate).capitalize(localeSrLatn)
        }

    val isFree : Boolean
        get() {
            return this.availability.equals("free",true)
        }
    
    val isLocationEmpty : Boolean
        get() {
            return this.location.length == 0
        }


}
