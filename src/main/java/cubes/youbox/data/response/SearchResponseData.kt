/*
 * Wraps the list of SearchItem entries a search returns.
 */
package cubes.youbox.data.response

class SearchResponseData(
    val results: List<SearchItem>
)
