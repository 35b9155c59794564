/*
 * Reacts to each new search result list by toggling the no-results view and passing the list to
 * the adapter.
 */
package cubes.youbox.ui.search

import android.view.View
import androidx.lifecycle.Observer

import app.databinding.SearchBinding
import app.search.SearchAdapter

import cubes.youbox.data.response.SearchItem

class SearchResultsObserver(private val binding: SearchBinding, private val adapter: SearchAdapter) : Observer<List<SearchItem>> {
    override fun onChanged(it: List<SearchItem>) {
        // The message appears only when the list is empty and the input holds text. An empty query
        // with no results hides it, as does any non-empty list.
        if (it.isEmpty()) {
            if (binding.searchInput.text.toString().isNotEmpty()) {
                binding.noResultsLayout.visibility = View.VISIBLE
            } else {
                binding.noResultsLayout.visibility = View.GONE
            }
        } else {
            binding.noResultsLayout.visibility = View.GONE
        }
        adapter.setData(it)
    }
}
