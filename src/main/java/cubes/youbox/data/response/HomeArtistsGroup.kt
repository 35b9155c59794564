/*
 * A HomeGroup subtype whose content is a list of Artist items.
 */
package cubes.youbox.data.response

data class HomeArtistsGroup(val items : List<Artist>):HomeGroup()
