/*
 * Shows a two-column grid of videos for one section, chosen by the "category" intent extra, with a
 * caption, a back action and a search shortcut. A VideoListViewModel built for that section and
 * group loads the list. Its data fills the adapter and switches an empty-state view, and its
 * favorites update the adapter's favorite marks. Favorite taps go back to the view model, and
 * video taps open VideoActivity.
 */
package cubes.youbox.ui.videos_category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.RecyclerListBinding
import app.ui.list.EqualSpacingItemDecoration
import app.ui.list.Section
import app.videos.VideoAdapter
import app.videos.VideoListViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.search.SearchActivity
import cubes.youbox.ui.video.VideoActivity

class VideosCategoryActivity : AppCompatActivity() {

    lateinit var binding: RecyclerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos_category)
        val categoryName = intent.getStringExtra("category")

        // valueOf throws if the extra is missing or is not the exact name of a Section constant,
        // so callers must pass a Section name.
        val section =
            Section.valueOf(categoryName!!)
        // Defaults to 0 when the extra is absent and is always passed to the view model.
        val groupId = intent.getIntExtra("group_id", 0)


        val groupName = intent.getStringExtra("group_name")
        
        val childBinding = binding.childBinding
        childBinding.image.setOnClickListener {
            this.onBackPressed()
        }
        // Favorites and MyVideos show their own title, and Group shows the passed group name,
        // which is null if that extra was absent. Every other section puts its title into the
        // videos_category format string.
        childBinding.caption.text = when(section) {
            Section.Favorites, Section.MyVideos -> getString(section.title)
            Section.Group -> groupName
            else -> getString(R.string.videos_category, getString(section.title))
        }

        childBinding.icon.setOnClickListener {
            startActivity(Intent(applicationContext, SearchActivity::class.java))
        }

        val vm = ViewModelProvider(this, ViewModelFactory {
            val application = application as YouBoxApplication
            VideoListViewModel(application.dataRepository, section, groupId)
        })[VideoListViewModel::class.java]
        binding.viewModel = vm

        vm.messageEvent.observe(this) {
            showMessage(this, it)
        }

        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(EqualSpacingItemDecoration(this, 16))

        val videoAdapter = VideoAdapter(section, object : UserActionListener {
            override fun onVideoClick(video: Video) {
                VideoActivity.start(this@VideosCategoryActivity, video.video_id, video.title)
            }

            override fun onFavoriteVideoClick(video: Video) {
                super.onFavoriteVideoClick(video)
                vm.toggleFavoriteVideo(video)
            }
        })

        binding.recyclerView.adapter = videoAdapter

        vm.data.observe(this) { data ->
            if (data.isEmpty()) {
                // An empty list makes rootLayout visible and a non-empty list hides it; the
                // adapter receives the list in both cases.
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.rootLayout.visibility = View.GONE
            }
            videoAdapter.setData(data)
        }

        vm.favorites.observe(this, videoAdapter::updateFavorites)
    }
}
