/*
 * Shows the user's favourite artists and videos in one vertical list. The header is set up as on
 * the settings screen. A FavoritesViewModel built from the application's data repository is bound
 * to the layout. A UserActionListener sends favourite toggles back to the view model and other
 * clicks to detail or category screens. Four LiveData streams drive the screen: messages, the full
 * data set (which also switches the empty-state container), and the favourite artists and
 * favourite videos sets, which go to separate adapter methods.
 */
package cubes.youbox.ui.slide_menu.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.RecyclerContainerBinding
import app.favorites.FavoritesAdapter
import app.favorites.FavoritesViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.Video
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.artists_category.ArtistsCategoryActivity
import cubes.youbox.ui.videos_category.VideosCategoryActivity
import app.ui.list.Section
import cubes.youbox.ui.video.VideoActivity

class FavoritesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: RecyclerContainerBinding = DataBindingUtil.setContentView(this, R.layout.activity_favorites)
        val headerBinding = binding.headerBinding
        headerBinding.icon.apply {
            visibility = View.INVISIBLE
            isEnabled = false
        }
        headerBinding.image.setOnClickListener { onBackPressed() }
        headerBinding.caption.text = getString(R.string.favorites)
        val factory = ViewModelFactory {
            // The cast needs the manifest's application class to be YouBoxApplication; any other
            // class throws ClassCastException here.
            FavoritesViewModel((application as YouBoxApplication).dataRepository)
        }
        val viewModel = ViewModelProvider(this, factory).get(FavoritesViewModel::class.java)
        binding.setViewModel(viewModel)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        val itemActionListener = object : UserActionListener {
            // Favourite taps only reach the view model; the adapter changes only through the
            // streams observed below.
            override fun onFavoriteArtistClick(artist: Artist) {
                viewModel.toggleFavoriteArtist(artist)
            }

            override fun onFavoriteVideoClick(video: Video) {
                viewModel.toggleFavoriteVideo(video)
            }

            override fun onVideoClick(video: Video) {
                VideoActivity.start(this@FavoritesActivity, video.video_id, video.title)
            }

            override fun onArtistClick(artist: Artist) {
                ArtistActivity.start(this@FavoritesActivity, artist.artist_id, artist.user_id)
            }

            // A title opens all favourite artists or videos as a category list.
            override fun onSectionTitleClick(sectionType: Section) {
                // Any section other than FavoriteArtists opens the videos list. For example, a
                // FavoriteVideos title leads to VideosCategoryActivity.
                val screen = if (sectionType == Section.FavoriteArtists) ArtistsCategoryActivity::class.java
                    else VideosCategoryActivity::class.java
                // Both screens get the same "category" extra, so which activity opens is the only
                // thing that tells artists from videos.
                startActivity(Intent(this@FavoritesActivity, screen).putExtra("category", Section.Favorites.name))
            }
        }
        val adapter = FavoritesAdapter(itemActionListener)
        recyclerView.adapter = adapter

        // The activity is the lifecycle owner, so each observer delivers only while the activity
        // is at least started and is removed when it is destroyed.
        viewModel.messageEvent.observe(this, Observer {
            showMessage(this, it)
        })
        viewModel.data.observe(this, Observer {
            // The empty-state container appears only when both lists are empty. For example, 0
            // artists and 2 videos hides it.
            if (it.artists.isEmpty() && it.videos.isEmpty())
                binding.container.visibility = View.VISIBLE
            else
                binding.container.visibility = View.GONE
            // The adapter receives the data whether or not it is empty.
            adapter.setData(it)
        })
        // Method references pass each emitted favourites value straight to its adapter method,
        // separately from the data stream above.
        viewModel.favoriteArtists.observe(this, Observer(adapter::updateFavoriteArtists))
        viewModel.favoriteVideos.observe(this, Observer(adapter::updateFavoriteVideos))

    }

}
