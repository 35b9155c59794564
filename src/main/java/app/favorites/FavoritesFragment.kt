/*
 * Shows favourite artists and videos in one list, with an empty-state layout when both lists are
 * empty. A view model built from the application's data repository feeds it. A full data update
 * replaces the adapter contents, while the separate artist and video streams each patch one
 * section and recheck the empty state against the other stream's latest value. Adapter callbacks
 * either toggle favourites through the view model or open video, artist or category screens. The
 * binding is created in onCreateView and must exist before onViewCreated wires the list and
 * observers.
 */
package app.favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.FavoritesFragmentBinding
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

class FavoritesFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FavoritesFragmentBinding

    /**
     * The empty layout is visible only when both lists are empty, so zero artists and two videos
     * hides it; the !! throws if the root has no noFavoritesLayout.
     */
    fun updateEmptyState(artists: List<Artist>, videos: List<Video>) {
        binding.root.findViewById<View>(R.id.noFavoritesLayout)!!.visibility =
            if (artists.isEmpty() && videos.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FavoritesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider reuses a view model already stored for this fragment, so the factory lambda
        // runs only when none exists yet.
        val viewModel = ViewModelProvider(
            this,
            ViewModelFactory {
                // The cast throws if the application is not a YouBoxApplication.
                val dataRepository =
                    (requireActivity().application as YouBoxApplication).dataRepository
                return@ViewModelFactory FavoritesViewModel(dataRepository)
            }
        ).get(FavoritesViewModel::class.java)

        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        /*
         * Favorite toggles go to the view model; video and artist clicks open their screens.
         */
        val adapter = FavoritesAdapter(object : UserActionListener {
            override fun onFavoriteArtistClick(artist: Artist) {
                viewModel.toggleFavoriteArtist(artist)
            }

            override fun onFavoriteVideoClick(video: Video) {
                viewModel.toggleFavoriteVideo(video)
            }

            override fun onVideoClick(video: Video) {
                VideoActivity.start(requireActivity(), video.video_id, video.title, false, true)
            }

            override fun onArtistClick(artist: Artist) {
                ArtistActivity.start(requireActivity(), artist.artist_id, artist.user_id)
            }

            // A title opens all favourite artists or videos as a category list.
            override fun onSectionTitleClick(sectionType: Section) {
                val screen = if (sectionType == Section.FavoriteArtists) ArtistsCategoryActivity::class.java
                    else VideosCategoryActivity::class.java
                // Both category screens get the Favorites section name under "category"; any
                // section other than FavoriteArtists opens the videos screen.
                startActivity(Intent(requireContext(), screen).putExtra("category", Section.Favorites.name))
            }
        })
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callbacks only touch the current binding.
        viewModel.messageEvent.observe(viewLifecycleOwner, LambdaObserver {
            showMessage(requireContext(), it)
        })

        /**
         * Full data: refresh the empty state and the adapter.
         */
        viewModel.data.observe(viewLifecycleOwner, LambdaObserver {
            val artists = it.artists
            val videos = it.videos
            // The empty state is set before the adapter receives the full data.
            updateEmptyState(artists, videos)
            adapter.setData(it)
        })

        /**
         * Update partial data
         */
        viewModel.favoriteArtists.observe(viewLifecycleOwner, LambdaObserver {
            // The empty state is rechecked only if the videos stream already holds a value;
            // otherwise only the artist section changes.
            viewModel.favoriteVideos.value?.let { videos ->
                updateEmptyState(it, videos)
            }
            adapter.updateFavoriteArtists(it)
        })

        /**
         * Update partial data
         */
        viewModel.favoriteVideos.observe(viewLifecycleOwner, LambdaObserver {
            // Mirrors the artist observer: without a current artist value, only the video section
            // updates.
            viewModel.favoriteArtists.value?.let { artists ->
                updateEmptyState(artists, it)
            }
            adapter.updateFavoriteVideos(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
