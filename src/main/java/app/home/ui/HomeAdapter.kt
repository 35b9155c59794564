/*
 * Turns one HomeData response into the flat row list that this adapter shows on the home screen.
 * setData builds a new list in a fixed order: an optional carousel, paired video and artist
 * sections each under a title row, three banner ad rows between them, then grouped video and
 * artist lists. It then swaps that list into the inherited rvList. The private helpers keep empty
 * sections out, and the two visibility methods touch the carousel only when it is the first row.
 */
package app.home.ui

import app.ads2.AdPosition
import app.home.carousel.CarouselRvItem
import app.ui.list.AdItem
import app.ui.list.ArtistListItem
import app.ui.list.GroupTitleItem
import app.ui.list.RvAdapter
import app.ui.list.Section
import app.ui.list.SectionTitleItem
import app.ui.list.VideoListItem
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.HomeData
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

class HomeAdapter(
    listener: UserActionListener
) : RvAdapter(listener) {

    /**
     * Adds a title row and one row holding all the artists, or nothing at all when the list is
     * empty.
     */
    private fun addArtistItems(list: MutableList<RvItem>, items: List<Artist>, section: Section) {
        if (items.isNotEmpty()) {
            list.add(SectionTitleItem(section, listener))
            list.add(ArtistListItem(section, items, listener))
        }
    }

    /**
     * Same rule for videos: empty input leaves no orphan title.
     */
    private fun addVideoItems(list: MutableList<RvItem>, items: List<Video>, section: Section) {
        if (items.isNotEmpty()) {
            list.add(SectionTitleItem(section, listener))
            list.add(VideoListItem(section, items, listener))
        }
    }

    fun invisibleFirstItem() {
        if (rvList.isNotEmpty()) {
            val first = rvList[0]
            if (first is CarouselRvItem) {
                first.invisible()
            }
        }
    }

    fun setData(data: HomeData) {

        val list = mutableListOf<RvItem>()

        // Runs while rvList still holds the old rows, so it reaches the carousel that is about to
        // be replaced.
        invisibleFirstItem()

        data.carousel?.let {
            list.add(CarouselRvItem(it, listener))
        }

        addVideoItems(list, data.random_videos, Section.RandomVideos, )
        addArtistItems(list, data.random_artists, Section.RandomArtists)

        list.add(AdItem(AdPosition.BannerHome1))

        addVideoItems(list, data.new_videos, Section.NewVideos)
        addArtistItems(list, data.new_artists, Section.NewArtists)

        addVideoItems(list, data.top_videos, Section.Top10Videos)
        addArtistItems(list, data.top_artists, Section.Top10Artists)

        list.add(AdItem(AdPosition.BannerHome2))

        addVideoItems(list, data.youbox_videos, Section.YouBoxVideos)
        addArtistItems(list, data.youbox_artists, Section.YouBoxArtists)

        list.add(AdItem(AdPosition.BannerHome3))

        // Group entries are added even when their items are empty; two video groups give four
        // rows.
        data.grouped_videos.forEach { title ->
            list.add(GroupTitleItem(title, listener))
            list.add(VideoListItem(Section.Group, title.items, listener))
        }

        data.grouped_artists.forEach { title ->
            list.add(GroupTitleItem(title, listener))
            list.add(ArtistListItem(Section.Group, title.items, listener))
        }

        rvList.clear()
        rvList.addAll(list)
        notifyDataSetChanged()
    }

    fun visibleFirstItem() {
        if (rvList.isNotEmpty()) {
            val first = rvList[0]
            if (first is CarouselRvItem) {
                first.visible()
            }
        }
    }
}
