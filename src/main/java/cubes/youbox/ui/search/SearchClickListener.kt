/*
 * Callback handed to SearchAdapter for reporting a tapped result.
 */
package cubes.youbox.ui.search

import cubes.youbox.data.response.SearchItem

interface SearchClickListener {
    fun onSearchResultClick(data: SearchItem)
}
