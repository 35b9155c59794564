/*
 * Feed item as the API sends it, with message and publisher name in place of title and body. Its
 * time follows the same seven-day rule as NewsFeed.
 */
package cubes.youbox.data.response

import java.util.Date

data class NewsFeedApi(
    val id: String,
    val type: String,
    val type_id: Int,
    val type_title: String,
    val date: String,
    val read: Boolean,
    val image_url: String,
    val message: String,
    val publisher_fullname: String
) {
    /**
     * This is a getter, so the date string is parsed again on each access, and a single read of
     * time parses it up to twice.
     */
    val dateObj: Date
        get() = apiDateFormat.parse(date)

    private fun is7daysOld(): Boolean =
        dateObj.before(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000 * 7))

    val time: String
        get() = if (is7daysOld())
            dateFormat2.format(dateObj)
        else
            sdfDayTime.format(dateObj).capitalize(localeSrLatn)
}
