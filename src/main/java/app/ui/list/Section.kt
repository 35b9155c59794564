/*
 * The list sections. Each one carries a string resource for its title and a colour resource, which
 * is white unless a colour is given.
 */
package app.ui.list

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import cubes.youbox.R

/**
 * The sections a list can hold. The title is shown above the section's rows (and in the
 * category screens' toolbar), in the given text colour.
 */
enum class Section(@StringRes val title: Int, @ColorRes val color: Int = R.color.white) {
    /**
     * Favorites is the only section with its own colour, the accent colour; every other section
     * takes the white default.
     */
    Favorites(R.string.section_favorites, R.color.colorAccent),
    MyVideos(R.string.section_my_videos),
    Group(R.string.section_group),
    New(R.string.section_new),
    Top10(R.string.section_top10),
    YouBox(R.string.section_youbox),
    Private(R.string.section_private),
    Premium(R.string.section_premium),
    NewVideos(R.string.section_new_videos),
    NewArtists(R.string.section_new_artists),
    Top10Videos(R.string.section_top10_videos),
    Top10Artists(R.string.section_top10_artists),
    YouBoxVideos(R.string.section_youbox_videos),
    YouBoxArtists(R.string.section_youbox_artists),
    RandomVideos(R.string.section_random_videos),
    RandomArtists(R.string.section_random_artists),
    FavoriteArtists(R.string.section_favorite_artists),
    FavoriteVideos(R.string.section_favorite_videos),
    ArtistVideos(R.string.section_artist_videos),
    RelatedArtists(R.string.section_related_artists),
    Biography(R.string.section_biography),
    ConcertNow(R.string.section_concert_now),
    ConcertUpcoming(R.string.section_concert_upcoming),
    ConcertVideo(R.string.section_concert_video),
    /**
     * HomeCarousel and HomeCarouselItem share one title string, so both show the same text.
     */
    HomeCarousel(R.string.section_home_carousel),
    HomeCarouselItem(R.string.section_home_carousel),
    /**
     * PremiumItem reuses the Premium title string; the two differ only as enum values, so code
     * that compares sections still tells them apart.
     */
    PremiumItem(R.string.section_premium),
    SerialEpisode(R.string.section_serial_episodes),
    SerialInfo(R.string.section_serial_info),
    WinnerListTop10(R.string.section_winner_list_top10),
    WinnerListOther(R.string.section_winner_list_other)
}
