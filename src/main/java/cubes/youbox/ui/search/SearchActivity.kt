/*
 * Sets up the search screen with data binding. A view model is built from the app's data
 * repository, and its results are fed through SearchResultsObserver into a SearchAdapter. The back
 * and clear buttons are wired up. Tapping a result opens either a video or an artist screen.
 */
package cubes.youbox.ui.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.ViewModelFactory
import app.databinding.SearchBinding
import app.search.SearchAdapter
import app.search.SearchViewModel

import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.SearchItem
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.video.VideoActivity

class SearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchBinding>(this, R.layout.activity_search)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // ViewModelProvider only calls this lambda when no SearchViewModel exists yet for this
        // activity. Otherwise it returns the existing instance.
        val viewModelFactory = ViewModelFactory { SearchViewModel((application as YouBoxApplication).dataRepository) }
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        binding.viewModel = viewModel
        binding.clearButton.setOnClickListener(
            ClearSearchClickListener(
                binding
            )
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = SearchAdapter(object : SearchClickListener {
            override fun onSearchResultClick(data: SearchItem) {
                // isVideo decides the target screen. Artist results always pass 0 as the second
                // argument.
                if (data.isVideo) {
                    VideoActivity.start(this@SearchActivity, data.type_id, data.text)
                } else {
                    ArtistActivity.start(this@SearchActivity, data.type_id, 0)
                }
            }
        })
        binding.recyclerView.adapter = adapter
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.data.observe(this, SearchResultsObserver(binding, adapter))

        binding.searchInput.requestFocus()
    }
}
