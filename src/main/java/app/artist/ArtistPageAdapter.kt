/*
 * Builds the artist page as one flat list of rows (biography, an optional concert section, the
 * artist's videos, then related artists) and applies it through DiffUtil. The biography's expanded
 * state lives in one ObservableBoolean that the biography row shares, and expandListener toggles
 * it.
 */
package app.artist

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.DiffUtil
import app.ui.list.ArtistListItem
import app.ui.list.BiographyItem
import app.ui.list.ConcertNowItem
import app.ui.list.ConcertUpcomingItem
import app.ui.list.FavoriteVideoItem
import app.ui.list.RvAdapter
import app.ui.list.Section
import app.ui.list.SectionTitleItem
import cubes.youbox.ui.artist.ExpandBiographyListener
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

class ArtistPageAdapter(listener: UserActionListener) : RvAdapter(listener) {

    /**
     * Kept on the adapter rather than rebuilt in setData, so the expanded state survives each data
     * reload, and the same instance is handed to every new BiographyItem.
     */
    val isExpanded = ObservableBoolean(false)
    val expandListener = object : ExpandBiographyListener {
        override fun onExpandClick() {
            if (isExpanded.get()) {
                isExpanded.set(false)
                // Index 0 is the biography row, since setData always adds it first.
                notifyItemChanged(0)
            } else {
                isExpanded.set(true)
                notifyItemChanged(0)
            }
        }
    }

    fun setData(data: ArtistPageData) {
        val newData = ArrayList<RvItem>()

        // A null biography becomes an empty string, so the row is still added and position 0 stays
        // the biography.
        newData.add(BiographyItem(data.artist.biography ?: "", isExpanded, expandListener))

        if (data.videos.hasConcerts()) {
            newData.add(SectionTitleItem(Section.ConcertVideo, listener))

            // Only the first live and the first upcoming stream get a row; any further ones are
            // not shown.
            if (data.videos.livestreams_now.isNotEmpty()) {
                newData.add(data.videos.livestreams_now.first().let {
                    ConcertNowItem(it, listener)
                })
            }
            if (data.videos.livestreams_upcoming.isNotEmpty()) {
                newData.add(data.videos.livestreams_upcoming.first().let {
                    ConcertUpcomingItem(it, listener)
                })
            }
        }

        newData.add(SectionTitleItem(Section.ArtistVideos, listener))

        data.videos.all.forEach { video ->
            newData.add(FavoriteVideoItem(video, listener))
        }
        newData.add(SectionTitleItem(Section.RelatedArtists, listener))
        newData.add(ArtistListItem(Section.RelatedArtists, data.related, listener))

        // The diff must be computed while rvList still holds the old rows, because the callbacks
        // read rvList; clearing it first would leave no old rows to compare.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return rvList[oldItemPosition].areContentsTheSame(newData[newItemPosition])
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return rvList[oldItemPosition].areItemsTheSame(newData[newItemPosition])
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            override fun getOldListSize(): Int {
                return rvList.size
            }
        })
        rvList.clear()
        rvList.addAll(newData)

        // Dispatched only after rvList holds the new rows, so the insert, remove and change
        // notifications bind against the new list.
        result.dispatchUpdatesTo(this)

    }
}
