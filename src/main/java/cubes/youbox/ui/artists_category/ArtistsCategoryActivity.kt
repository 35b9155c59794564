/*
 * Lists the artists of one section or home group. onCreate reads the extras, sets up the toolbar,
 * builds an ArtistListViewModel through a factory and feeds its data and favourites into an
 * ArtistAdapter, whose clicks open the artist screen or toggle a favourite in the view model.
 */
package cubes.youbox.ui.artists_category

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.artist.list.ArtistAdapter
import app.artist.list.ArtistListViewModel
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.ListContentBinding
import app.ui.list.Section
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Artist
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.search.SearchActivity

/**
 * The artists of a category or of a group, read from the same extras as VideosCategoryActivity:
 * "category" (a Section name), "group_id" and "group_name".
 */
class ArtistsCategoryActivity : AppCompatActivity() {

    lateinit var binding: ListContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_artists_category)
        // A missing "category" extra throws at the !!, and a name that matches no Section throws
        // from valueOf; groupId falls back to 0 when the extra is absent.
        val section = Section.valueOf(intent.getStringExtra("category")!!)
        val groupId = intent.getIntExtra("group_id", 0)

        val toolbar = binding.toolbarBinding
        toolbar.image.setOnClickListener { onBackPressed() }
        // Only the Group section shows the group's own name; any other section puts its title into
        // the videos_category string, so Top10Artists shows its title inside that format.
        toolbar.caption.text = if (section == Section.Group) intent.getStringExtra("group_name")
            else getString(R.string.videos_category, getString(section.title))
        toolbar.icon.setOnClickListener {
            startActivity(Intent(applicationContext, SearchActivity::class.java))
        }

        // The factory lambda runs only when this activity has no stored view model yet, so a
        // recreated screen keeps the view model built for the first section and group.
        val vm = ViewModelProvider(this, ViewModelFactory {
            ArtistListViewModel((application as YouBoxApplication).dataRepository, section, groupId)
        })[ArtistListViewModel::class.java]
        binding.setViewModel(vm)
        vm.messageEvent.observe(this) { showMessage(this, it) }

        val adapter = ArtistAdapter(section, object : UserActionListener {
            override fun onArtistClick(artist: Artist) =
                ArtistActivity.start(this@ArtistsCategoryActivity, artist.artist_id, artist.user_id)

            override fun onFavoriteArtistClick(artist: Artist) = vm.toggleFavoriteArtist(artist)
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        vm.data.observe(this, adapter::setData)
        vm.favorites.observe(this, adapter::updateFavorites)
    }
}
