/*
 * Shows an artist page. It reads the artist id from the launching intent, builds an
 * ArtistViewModel with it through a factory, and renders the view model's data into a RecyclerView
 * adapter, a subtitle and a row of genre chips. The motion layout stays invisible until the first
 * data emission arrives, and each emission also logs two analytics events. Adapter clicks lead to
 * another artist page, video playback, favourite toggling, or a live stream that opens directly or
 * goes through a payment dialog whose amount returns to the view model. Updates to the favourites
 * list recompute whether this artist is a favourite.
 */
package cubes.youbox.ui.artist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.analytics.FirebaseAnalytics
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.Live
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.main.live.LivePaymentDialog
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.video.VideoActivity
import app.base.ViewModelFactory
import app.base.showMessage
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.databinding.MotionPageBinding
import app.databinding.GenreItemBinding
import app.artist.ArtistPageAdapter
import app.artist.ArtistPageData
import app.artist.ArtistViewModel

class ArtistActivity : AppCompatActivity() {

    private lateinit var binding: MotionPageBinding
    private lateinit var viewModel: ArtistViewModel

    companion object {
        // userId is accepted but not passed on to the activity
        fun start(activity: FragmentActivity, artistId: Int, userId: Int = 0) {
            // Only the artist id travels, in the "type_id" extra, which onCreate reads back with a
            // default of 0.
            Intent(activity, ArtistActivity::class.java).also {
                it.putExtra("type_id", artistId)
                activity.startActivity(it)
            }
        }
    }

    /**
     * Sends the id and nickname as key/value pairs. It runs on every emission of data, so a
     * re-emission logs the event again.
     */
    private fun logArtistPageOpen(data: ArtistPageData) {
        AnalyticsHub.instance.logEvent(
            AnalyticsEvent.EVENT_ARTIST_PAGE_OPEN,
            "artistUid", data.artist.artist_id,
            "artistName", data.artist.nickname,
        )
    }

    /**
     * The same string fills both the item id and the item name; the call site passes the artist
     * nickname.
     */
    private fun logSelectContent(firebaseScreenClassOverride: String) {
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.CONTENT_TYPE,
            "Artist"
        )
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_ID,
            firebaseScreenClassOverride
        )
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            firebaseScreenClassOverride
        )
        FirebaseAnalytics.getInstance(this).logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundle
        )
    }


    private fun showGenres(genres: List<String>) {
        // Clearing first keeps repeated emissions from appending duplicate chips. An empty list
        // leaves the header empty.
        binding.headerLayout.removeAllViews()
        genres.forEach { genre ->
            val inflater = LayoutInflater.from(this@ArtistActivity)
            // attachToParent is true, so each chip is added to headerLayout as it is inflated.
            val genreBinding = GenreItemBinding.inflate(inflater, binding.headerLayout, true)
            genreBinding.genreName.text = genre
            genreBinding.executePendingBindings()
        }
    }

    private fun showLivePaymentDialog(id: Int) {
        val dialog = LivePaymentDialog.newInstance(id)
        dialog.listener = object : LivePaymentDialog.BuyTicketListener {
            // Only the buy click is handled, and the chosen amount is forwarded unchanged to the
            // view model.
            override fun onBuyClick(amount: Int) {
                viewModel.buyLivestream(amount)
            }
        }
        dialog.show(supportFragmentManager, "tag")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_artist)
        binding.lifecycleOwner = this

        // A missing extra yields 0, and that 0 is still handed to the view model.
        val typeId = intent.getIntExtra("type_id", 0)
        binding.backgroundView.setOnClickListener {
            onBackPressed()
        }

        // The provider keeps the instance across configuration changes, so this factory lambda
        // runs only when no ArtistViewModel exists yet for this activity.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            ArtistViewModel(
                (application as YouBoxApplication).dataRepository,
                typeId
            )
        }).get(ArtistViewModel::class.java)
        binding.setViewModel(viewModel)
        val adapter = ArtistPageAdapter(object : UserActionListener {
            override fun onArtistClick(artist: Artist) {
                // Opens a new artist page on top of this one; start drops the user id.
                ArtistActivity.start(this@ArtistActivity, artist.artist_id, artist.user_id)
            }

            override fun onVideoClick(video: Video) {
                // Playback needs the current artist id, so a click before the data has loaded is
                // ignored.
                val data = viewModel.data.value
                if (data != null) {
                    VideoActivity.start(
                        this@ArtistActivity,
                        video.video_id,
                        video.title,
                        fromArtist = true,
                        artistId = data.artist.artist_id
                    )
                }
            }

            override fun onFavoriteVideoClick(video: Video) {
                viewModel.toggleFavoriteVideo(video)
            }


            override fun onLiveVideoClick(data: Live) {
                // Free streams, or streams the user already has access to, open the web view with
                // the id and artist name; any other stream shows the payment dialog first.
                if (data.free || data.hasAccess) {

                    Intent(this@ArtistActivity, WebViewLiveActivity::class.java).also {
                        it.putExtra("id", data.id)
                        it.putExtra("title", data.artistName)
                        startActivity(it)
                    }
                } else {
                    showLivePaymentDialog(id = data.id)
                }
            }


        })
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(this@ArtistActivity)
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false  //fixing RecyclerView item flickering
            recyclerView.adapter = adapter
        }

        viewModel.messageEvent.observe(this) { message ->
            showMessage(this, message)
        }

        // The view stays hidden until the first data emission makes it visible below.
        binding.motionLayout.visibility = View.INVISIBLE

        viewModel.data.observe(this) { data ->
            logArtistPageOpen(data)
            with(binding) {
                subtitleText.text = data.artist.nickname
                motionLayout.visibility = View.VISIBLE
                logSelectContent(data.artist.nickname)
            }
            adapter.setData(data)
            showGenres(genres = data.artist.genres)
        }

        viewModel.favorites.observe(this) { list ->
            viewModel.isFavorite.set(list.any { it.artist_id == viewModel.id })
        }

        // Opens the first video of the artist with the artist context. Nothing happens if the data
        // isn't loaded or the video list is empty.
        binding.shareIcon.setOnClickListener {
            val data = viewModel.data.value
            data?.let {
                val video = it.videos.all.firstOrNull()
                video?.let {
                    VideoActivity.start(
                        this@ArtistActivity,
                        video.video_id,
                        video.title,
                        fromArtist = true,
                        artistId = data.artist.artist_id
                    )
                }
            }
        }
    }


}
