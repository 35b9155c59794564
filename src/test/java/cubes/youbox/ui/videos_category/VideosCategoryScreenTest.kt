/*
 * Checks that the category screen lists the videos of a plain category and the signed-in user's
 * own uploads. The test signs in and uploads one temporary clip through the application's data
 * repository. It then opens VideosCategoryActivity twice through open, which passes the section
 * name as the "category" extra, binds the activity's content view and waits for list items. Only
 * then are the caption text and item count read.
 */
package cubes.youbox.ui.videos_category

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerListBinding
import app.signedIn
import app.ui.list.Section
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Videos of a category, and the drawer's "my videos" (the user's own upload). */
@RunWith(AppTestRunner::class)
class VideosCategoryScreenTest {

    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication

    private fun open(section: Section): RecyclerListBinding {
        // setup() takes the activity through its start-up lifecycle, so its layout is in place
        // before the content view is looked up.
        val screen = Robolectric.buildActivity(VideosCategoryActivity::class.java,
            Intent(app, VideosCategoryActivity::class.java).putExtra("category", section.name)).setup().get()
        // The first child of android.R.id.content is the layout the activity set, and bind returns
        // the binding that root already carries.
        val binding = DataBindingUtil.bind<RecyclerListBinding>(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // Items arrive after setup, so without this wait the adapter could still report zero and
        // the counts below would fail.
        idleUntil { binding.recyclerView.adapter!!.itemCount > 0 }
        return binding
    }

    @Test
    fun categoryAndMyVideosListTheirVideos() {
        // Sets up Picasso's content provider, which gives Picasso its context, before any list row
        // tries to load an image.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        signedIn()
        runBlocking {
            val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(1000)); deleteOnExit() }
            // runBlocking makes the upload finish before either screen is opened. The empty lambda
            // ignores progress.
            app.dataRepository.uploadVideo(clip.path, "Moj prvi snimak", "Niš", "Proba", listOf("1")) {}
        }

        val youBox = open(Section.YouBox)
        assertEquals(app.getString(R.string.videos_category, app.getString(R.string.section_youbox)), youBox.childBinding.caption.text.toString())
        assertEquals(2, youBox.recyclerView.adapter!!.itemCount)

        val mine = open(Section.MyVideos)
        assertEquals(app.getString(R.string.section_my_videos), mine.childBinding.caption.text.toString())
        // One item in My videos matches the single clip uploaded above.
        assertEquals(1, mine.recyclerView.adapter!!.itemCount)
    }
}
