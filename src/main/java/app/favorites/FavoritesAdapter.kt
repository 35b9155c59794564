/*
 * Builds and maintains a RecyclerView list of favorites. setData adds an artists section, which is
 * a title plus one item holding every artist, and then a videos section, which is a title plus one
 * item per video. The two update methods later drop or refresh one of those sections in the shared
 * rvList and report the changed positions to the adapter.
 */
package app.favorites

import androidx.recyclerview.widget.DiffUtil
import app.ui.list.ArtistListItem
import app.ui.list.FavoriteVideoItem
import app.ui.list.RvAdapter
import app.ui.list.Section.FavoriteArtists
import app.ui.list.Section.FavoriteVideos
import app.ui.list.SectionTitleItem
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

class FavoritesAdapter(listener: UserActionListener) : RvAdapter(listener) {

    /**
     * Adds to whatever rvList already holds rather than clearing it first. When either list is
     * empty, that section's title is left out as well.
     */
    fun setData(data: FavoritesData) {
        if (data.artists.isNotEmpty()) {
            rvList.add(SectionTitleItem(FavoriteArtists, listener))
            rvList.add(ArtistListItem(FavoriteArtists, data.artists, listener))
        }
        if (data.videos.isNotEmpty()) {
            rvList.add(SectionTitleItem(FavoriteVideos, listener))

            data.videos.forEach {
                rvList.add(FavoriteVideoItem(it, listener))
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Does nothing until setData has filled the list. An empty list removes the whole artists
     * section. Otherwise every ArtistListItem is handed the new artists to refresh itself.
     */
    fun updateFavoriteArtists(artists: List<Artist>) {
        if (rvList.isEmpty()) return

        if (artists.isEmpty()) {
            rvList.forEachIndexed { index, rvItem ->
                if (rvItem is ArtistListItem && rvItem.section == FavoriteArtists) {
                    // The section title sits just before the artist list item, so the two-item
                    // range starts one position earlier. For example, with the title at 0 and the
                    // list at 1, positions 0 and 1 are reported removed.
                    val position = index - 1
                    notifyItemRangeRemoved(position, 2)
                }
            }

            //removes all items with FavoriteArtists section
            val newList = rvList.filterNot { rvItem ->
                rvItem.section == FavoriteArtists
            }
            // Clears and refills the same list object instead of assigning a new one.
            rvList.clear()
            rvList.addAll(newList)
        } else {
            rvList.forEach { rvItem ->
                when (rvItem) {
                    is ArtistListItem -> rvItem.updateFavorites(artists)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Does nothing until setData has filled the list. An empty list drops the videos section.
     * Otherwise the video items are rebuilt and only the differences are reported.
     */
    fun updateFavoriteVideos(videos: List<Video>) {
        if (rvList.isEmpty()) return

        if (videos.isEmpty()) {
            rvList.forEachIndexed { index, rvItem ->
                if (rvItem is SectionTitleItem && rvItem.section == FavoriteVideos) {
                    // setData places videos after artists, so everything from the videos title to
                    // the end is reported removed. For example, with the title at 2 in a list of
                    // 5, three items starting at position 2 are removed.
                    notifyItemRangeRemoved(index, rvList.size - index)
                }
            }

            //removes all items with FavoriteVideos section
            val newList = rvList.filterNot { rvItem ->
                rvItem.section == FavoriteVideos
            }
            rvList.clear()
            rvList.addAll(newList)
        } else {
            val isArtistSection = { rvItem: RvItem -> rvItem.section == FavoriteArtists }
            val isVideoSectionTitle = { rvItem: RvItem ->
                rvItem.section == FavoriteVideos && rvItem is SectionTitleItem
            }

            //keeps the artist section and the videos title, the videos are rebuilt below
            val filtered = rvList.filter { rvItem ->
                isArtistSection(rvItem) || isVideoSectionTitle(rvItem)
            }.toMutableList()

            videos.forEach {  video ->
                filtered.add(FavoriteVideoItem(video, listener))
            }

            // Compares positions in the old rvList against the rebuilt list, using each item's own
            // identity and content checks.
            val diffCb = object : DiffUtil.Callback() {
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    rvList[oldItemPosition].areContentsTheSame(filtered[newItemPosition])

                override fun getOldListSize() = rvList.size

                override fun getNewListSize() = filtered.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    rvList[oldItemPosition].areItemsTheSame(filtered[newItemPosition])
            }

            // The diff is computed while rvList still holds the old items. The list is swapped
            // before dispatching, so the adapter reads the new contents when the position updates
            // arrive.
            val diffResult = DiffUtil.calculateDiff(diffCb)
            rvList.clear()
            rvList.addAll(filtered)
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
