/*
 * Opens SerialActivity with the serial id as an extra, waits for its adapter to fill, and reads
 * rvList: an info item first, then the episode items in order. The local click helper scrolls an
 * episode into view, waits for its holder and clicks it through its binding. The next started
 * activity then shows whether a video opened.
 */
package cubes.youbox.ui.serial

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.EpisodeCardBinding
import app.databinding.RecyclerRefreshBinding
import app.signedIn
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.idleUntil
import cubes.youbox.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.serial.EpisodeItem
import ui.serial.SerialDetailAdapter
import ui.serial.SerialInfoItem

/** A serial as SerialActivity.start opens it: its info, its episodes; a disabled episode opens nothing. */
@RunWith(AppTestRunner::class)
class SerialScreenTest {

    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication

    @Test
    fun serialShowsItsEpisodesAndOpensOnlyTheEnabledOnes() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        signedIn()
        // The id goes in as the string "1", not as an Int.
        val serial = Robolectric.buildActivity(SerialActivity::class.java,
            Intent(app, SerialActivity::class.java).putExtra("id", "1")).setup().get()
        val list = DataBindingUtil.bind<RecyclerRefreshBinding>(serial.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.recyclerView
        // The list fills after the serial loads, so the test waits for its first item.
        idleUntil { list.adapter!!.itemCount > 0 }
        val items = (list.adapter as SerialDetailAdapter).rvList
        assertEquals("Ritam grada: serijal", (items[0] as SerialInfoItem).data.title)
        val episodes = items.filterIsInstance<EpisodeItem>()
        assertEquals(listOf("1. Studio", "2. Duet", "3. Bina"), episodes.map { it.episode.title })

        fun click(episode: EpisodeItem) {
            // An item's index in rvList is used as its adapter position, so the list and the
            // adapter must stay in the same order.
            list.scrollToPosition(items.indexOf(episode))
            // scrollToPosition only requests a layout; the holder is there once that layout has
            // run.
            idleUntil { list.findViewHolderForAdapterPosition(items.indexOf(episode)) != null }
            val row = list.findViewHolderForAdapterPosition(items.indexOf(episode))!!.itemView
            DataBindingUtil.bind<EpisodeCardBinding>(row)!!.mboundView1.performClick()
        }
        click(episodes[2])
        // The third episode starts no activity.
        assertNull(shadowOf(serial).nextStartedActivity)
        click(episodes[0])
        val opened = shadowOf(serial).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, opened.component!!.className)
        // The first episode opens VideoActivity with id 4, not with the serial's id 1.
        assertEquals(4, opened.getIntExtra("id", 0))
    }
}
