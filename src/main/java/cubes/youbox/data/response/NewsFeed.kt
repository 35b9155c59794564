/*
 * Room entity for the newsFeed table, keyed by id, that derives a display time from its date
 * string: items older than seven days show the plain dateFormat2 date, and newer ones show the
 * sdfDayTime form capitalized in localeSrLatn.
 */
package cubes.youbox.data.response

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "newsFeed")
data class NewsFeed(
    @PrimaryKey val id: String,
    val title: String,
    val body: String,
    val type: String,
    val type_id: Int,
    val type_title: String,
    val date: String,
    val image_url: String,
    val read: Boolean
) {
    @Ignore
    val dateObj: Date = apiDateFormat.parse(date)

    /**
     * The cutoff is now minus 604,800,000 ms (7 × 24 h). That product still fits in Int before it
     * is subtracted from the Long millis.
     */
    private fun is7daysOld(): Boolean =
        dateObj.before(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000 * 7))

    val time: String
        get() = if (is7daysOld())
            dateFormat2.format(dateObj)
        else
            sdfDayTime.format(dateObj).capitalize(localeSrLatn)
}
