/*
 * Callback interface for taps on videos, artists, groups, votes, comments, carousel items,
 * episodes, live videos and section titles. Every method has an empty default body, so an
 * implementer overrides only the actions it handles.
 */
package cubes.youbox.ui.common

import app.ui.list.Section
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.CarouselItem
import cubes.youbox.data.response.Episode
import cubes.youbox.data.response.Group
import cubes.youbox.data.response.HomeGroup
import cubes.youbox.data.response.Live
import cubes.youbox.data.response.Video

interface UserActionListener {

    // basic user actions methods
    fun onVideoClick(video: Video) {}

    fun onFavoriteVideoClick(video: Video) {}

    fun onFavoriteArtistClick(artist: Artist) {}

    fun onArtistClick(artist: Artist) {}

    /**
     * Overload for callers that hold only an artist id rather than an Artist object; its default
     * also does nothing.
     */
    fun onArtistClick(artistId: Int) {}

    fun onGroupTitleClick(group: Group) {}

    fun onHomeGroupTitleClick(group: HomeGroup) {}

    fun onFinishedVotingClick() {}

    fun onCommentsClick() {}

    fun onLeaveCommentsClick() {}

    fun onActiveVotingClick() {}

    fun onCarouselItemClick(data: CarouselItem) {}

    fun onEpisodeClick(data: Episode) {}

    fun onLiveVideoClick(data: Live) {}

    fun onSectionTitleClick(sectionType: Section) {}
}
