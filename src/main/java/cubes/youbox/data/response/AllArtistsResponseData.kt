/*
 * Groups artist lists into top, new and youbox categories plus grouped sections.
 */
package cubes.youbox.data.response

data class AllArtistsResponseData(
    val top: List<Artist>,
    val new: List<Artist>,
    val youbox: List<Artist>,
    val groups: List<ArtistsGroup>,
)
