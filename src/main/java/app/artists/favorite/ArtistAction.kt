/*
 * Pairs each artist action with the string value it carries.
 */
package app.artists.favorite

enum class ArtistAction(val action: String) {
    ADD("add_artist"),
    REMOVE("remove_artist")
}
