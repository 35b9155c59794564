/*
 * Gathers artist lists by category; only favorite_artists is var, so it can be swapped after
 * creation.
 */
package cubes.youbox.data.response

data class ArtistsResponseData(
    val top_artists: List<Artist>,
    var favorite_artists: List<Artist>,
    val new_artists: List<Artist>,
    val youbox_artists: List<Artist>,
    val groups: List<ArtistsGroup>
)
