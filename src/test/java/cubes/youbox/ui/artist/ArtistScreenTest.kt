package cubes.youbox.ui.artist

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.artist.ArtistPageAdapter
import app.artist.ArtistViewModel
import app.databinding.MotionPageBinding
import app.signedIn
import app.ui.list.FavoriteVideoItem
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The artist page as ArtistActivity.start opens it: biography, videos, favourite. */
@RunWith(AppTestRunner::class)
class ArtistScreenTest {

    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication

    private fun View.clickable(): View? = if (hasOnClickListeners()) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).clickable() } }

    @Test
    fun pageShowsTheBiographyAndVideosAndFavouritesTheArtist() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val email = signedIn()
        val page = Robolectric.buildActivity(ArtistActivity::class.java,
            Intent(app, ArtistActivity::class.java).putExtra("type_id", 1)).setup().get()
        val binding = DataBindingUtil.bind<MotionPageBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val list = binding.recyclerView
        idleUntil { binding.motionLayout.visibility == View.VISIBLE && list.childCount > 0 }

        assertEquals("MarkoJ", binding.subtitleText.text.toString())
        val adapter = list.adapter as ArtistPageAdapter
        assertEquals(2, adapter.rvList.count { it is FavoriteVideoItem })
        list.getChildAt(0).clickable()!!.performClick()
        idleUntil { adapter.isExpanded.get() }
        assertEquals(180f, list.getChildAt(0).clickable()!!.rotation)

        binding.logoView.performClick()
        idleUntil { AppTestRunner.server.user(email)!!.favoriteArtists == setOf(1) }
        idleUntil { ViewModelProvider(page).get(ArtistViewModel::class.java).isFavorite.get() }
    }
}
