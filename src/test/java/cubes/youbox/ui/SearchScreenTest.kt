/*
 * Checks that search results open the video screen for a video and the artist screen for an
 * artist. firstRowAfterSearching types a term, then repeatedly runs the main looper and lays the
 * results list out at 1080 by 1920 until position 0 has a view holder, giving up after 200 tries
 * about 25 ms apart. The test searches twice in the same activity, clearing the input in between.
 */
package cubes.youbox.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchBinding
import app.signedIn
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.search.SearchActivity
import cubes.youbox.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SearchScreenTest {

    @Before
    fun logIn() {
        signedIn()
    }

    private fun firstRowAfterSearching(binding: SearchBinding, term: String): View {
        // The results list reacts to the typed text; no submit is needed.
        binding.searchInput.setText(term)
        val list: RecyclerView = binding.recyclerView
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Returns from the whole function with the first row's view as soon as it has been
            // laid out.
            list.findViewHolderForAdapterPosition(0)?.let { return it.itemView }
            Thread.sleep(25)
        }
        throw AssertionError("no results for $term")
    }

    @Test
    fun resultsOpenTheVideoOrTheArtist() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val binding = DataBindingUtil.bind<SearchBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

        firstRowAfterSearching(binding, "Gitara").performClick()
        // The video screen gets the result's title, which here matches the search term.
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("Gitara", video.getStringExtra("title"))

        // Clears the first search's results, so the row found next belongs to the artist search.
        binding.clearButton.performClick()
        firstRowAfterSearching(binding, "MarkoJ").performClick()
        val artist = shadowOf(activity).nextStartedActivity
        assertEquals(ArtistActivity::class.java.name, artist.component!!.className)
    }
}
