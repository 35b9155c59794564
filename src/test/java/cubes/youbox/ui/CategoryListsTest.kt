/*
 * Checks that section and group titles on the home tab open the full list screen of their artists
 * or videos, with the extras that screen reads. tapHomeTitle hosts a HomeFragment in a plain
 * activity, waits for its rows to load, lays the list out at a fixed size so the chosen row has a
 * view holder, clicks that row's title and returns the intent the host started. listOf then starts
 * that screen from the intent and waits until its list has items, so each test checks both the
 * extras and how many entries come back for them.
 */
package cubes.youbox.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeGroupItemBinding
import app.databinding.UserSectionBinding
import app.home.ui.HomeFragment
import app.signedIn
import app.ui.list.GroupTitleItem
import app.ui.list.RvAdapter
import app.ui.list.Section
import app.ui.list.SectionTitleItem
import app.ui.list.VideoListItem
import com.squareup.picasso.PicassoProvider
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.artists_category.ArtistsCategoryActivity
import cubes.youbox.ui.videos_category.VideosCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tab's section and group titles open the whole list of their artists or videos. */
@RunWith(AppTestRunner::class)
class CategoryListsTest {

    @Before
    fun logIn() {
        // Picasso.get() takes its context from this provider, and the rows load images as they
        // bind.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        signedIn()
    }

    /** Opens the home tab, lays out its row at the first index [which] picks, and taps that row's title. */
    private fun tapHomeTitle(which: (List<Any>) -> Int): Intent {
        // The home tab on its own: MainActivity's toolbar animation breaks on activity_main's container.
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val home = HomeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // The rows come from the server off the main thread, so the adapter starts empty.
        idleUntil { home.adapter.itemCount > 0 }
        // [which] sees the adapter's row models; an index of -1 from a failed search leaves no
        // view holder, and the cast below fails.
        val position = which(home.adapter.rvList)
        val list = home.binding.recyclerView
        // Scrolling alone builds no views; the exact measure and layout at 1080 by 1920 bind the
        // rows around the chosen position.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only section title and group rows have a title to click; any other binding clicks
        // nothing, nothing starts, and the caller fails on the missing intent.
        when (val row = (list.findViewHolderForAdapterPosition(position) as RvAdapter.RvViewHolder).binding) {
            is UserSectionBinding -> row.titleView.performClick()
            is HomeGroupItemBinding -> row.titleView.performClick()
        }
        // The intent the fragment started through its host, which is not run.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Starts [screen] with the intent and returns its adapter once it holds at least one item;
     * within this class the name hides Kotlin's listOf.
     */
    private fun <T : Activity> listOf(screen: Class<T>, intent: Intent): RecyclerView.Adapter<*> {
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(cubes.youbox.R.id.recyclerView)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list.adapter!!
    }

    @Test
    fun anArtistsSectionTitleOpensThatCategorysArtists() {
        val opened = tapHomeTitle { rows -> rows.indexOfFirst { it is SectionTitleItem && it.section == Section.YouBoxArtists } }
        assertEquals(ArtistsCategoryActivity::class.java.name, opened.component!!.className)
        assertEquals("YouBox", opened.getStringExtra("category"))
        // The artists screen must list the two artists the server holds for that category.
        assertEquals(2, listOf(ArtistsCategoryActivity::class.java, opened).itemCount)
    }

    @Test
    fun aVideoGroupTitleOpensTheGroupsVideos() {
        // The first group title directly followed by a video row, so the group opened has videos
        // to list.
        val opened = tapHomeTitle { rows -> rows.indices.first { rows[it] is GroupTitleItem && rows.getOrNull(it + 1) is VideoListItem } }
        assertEquals(VideosCategoryActivity::class.java.name, opened.component!!.className)
        assertEquals(Section.Group.name, opened.getStringExtra("category"))
        // The default of 0 makes a missing group_id fail instead of passing by chance.
        assertEquals(1, opened.getIntExtra("group_id", 0))
        assertEquals("Letnji hitovi", opened.getStringExtra("group_name"))
        // Three videos come back for group 1.
        assertEquals(3, listOf(VideosCategoryActivity::class.java, opened).itemCount)
    }
}
