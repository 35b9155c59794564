/*
 * Click listener that empties the search input of the given binding.
 */
package cubes.youbox.ui.search

import android.view.View

import app.databinding.SearchBinding

class ClearSearchClickListener(private val binding: SearchBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.searchInput.setText("")
    }
}
