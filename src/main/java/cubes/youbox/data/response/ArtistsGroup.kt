/*
 * Carries a list of artists and extends Group, so it can stand wherever a Group is expected.
 */
package cubes.youbox.data.response

data class ArtistsGroup(
    val artists: List<Artist>
) : Group()
