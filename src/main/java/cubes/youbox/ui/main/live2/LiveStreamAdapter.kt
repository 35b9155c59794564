/*
 * Turns one livestreams response into a single flat row list for the inherited RvAdapter, with
 * currently live streams first, then upcoming ones, then previous recordings. Live and upcoming
 * entries are converted into Live objects and wrapped in ConcertNowItem or ConcertUpcomingItem.
 * Previous entries are wrapped in ConcertVideoItem as they arrive. Every row gets the listener
 * passed to the constructor.
 */
package cubes.youbox.ui.main.live2

import cubes.youbox.data.response.Live
import cubes.youbox.data.response.LivestreamsResponseData
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.ui.list.ConcertNowItem
import app.ui.list.ConcertUpcomingItem
import app.ui.list.ConcertVideoItem
import app.ui.list.RvAdapter

class LiveStreamAdapter(
    listener: UserActionListener
) : RvAdapter(listener) {

    /**
     * Each section is skipped when its list is null or empty, so an all-empty response yields no
     * rows.
     */
    fun setData(data: LivestreamsResponseData) {
        val items = mutableListOf<RvItem>()

        if (!data.nowlive.isNullOrEmpty()) {
            // The time text joins start and end with a dash, so 20:00 and 22:00 give "20:00 -
            // 22:00". The price is stored as its string form, and the tenth argument is false for
            // rows built from nowlive.
            val nowAllLive: List<Live> = data.nowlive.map { nowLive ->
                Live(
                    nowLive.livestream_id,
                    nowLive.creator,
                    nowLive.getImage(),
                    nowLive.location,
                    nowLive.watching,
                    "${nowLive.eventStartsAt} - ${nowLive.eventEndsAt}",
                    nowLive.isFree,
                    nowLive.price.toString(),
                    nowLive.hasAccess,
                    false,
                    nowLive.eventStartDate,
                    nowLive.eventEndDate,
                    nowLive.url,
                    nowLive.has_tips,
                    nowLive.eventStartDayTime,
                    nowLive.adult_access_only,
                    nowLive.adult_access_notification_text
                )
            }
            nowAllLive.forEach {
                items.add(
                    ConcertNowItem(it, listener)
                )
            }
        }

        if (!data.upcoming.isNullOrEmpty()) {
            // This mapping matches the live section, except that the time text is prefixed with
            // eventStartDateUI and a space, and the tenth argument is true.
            val upcomingConcerts = data.upcoming.map { upcomingLive ->
                Live(
                    upcomingLive.livestream_id,
                    upcomingLive.creator,
                    upcomingLive.getImage(),
                    upcomingLive.location,
                    upcomingLive.watching,
                    "${upcomingLive.eventStartDateUI} ${upcomingLive.eventStartsAt} - ${upcomingLive.eventEndsAt}",
                    upcomingLive.isFree,
                    upcomingLive.price.toString(),
                    upcomingLive.hasAccess,
                    true,
                    upcomingLive.eventStartDate,
                    upcomingLive.eventEndDate,
                    upcomingLive.url,
                    upcomingLive.has_tips,
                    upcomingLive.eventStartDayTime,
                    upcomingLive.adult_access_only,
                    upcomingLive.adult_access_notification_text
                )
            }
            upcomingConcerts.forEach {
                items.add(
                    ConcertUpcomingItem(
                        it,
                        listener
                    )
                )
            }
        }

        if (!data.previous.isNullOrEmpty()) {
            data.previous.forEach {
                items.add(
                    ConcertVideoItem(it, listener)
                )
            }
        }

        // When the list held no rows, the new rows are announced as a range inserted at position 0
        // with items.size entries; otherwise the whole set is reported as changed.
        if (rvList.isEmpty()) {
            notifyItemRangeInserted(0, items.size)
        } else {
            notifyDataSetChanged()
        }
        rvList.clear()
        rvList.addAll(items)
    }


}
