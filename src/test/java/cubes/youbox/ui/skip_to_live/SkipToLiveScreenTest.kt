/*
 * Checks that, with no account, the skip-to-live list opens a free stream. clearData runs before
 * the test, so no stored account is present. The first row of the list is clicked, and
 * LiveVideoActivity, built from the started intent, loads the stream's page and starts
 * MediaService.
 */
package cubes.youbox.ui.skip_to_live

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LiveVideoItemBinding2
import app.databinding.MediaWebViewBinding
import app.databinding.RecyclerTitleBaseBinding
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.background_service.MediaService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SkipToLiveScreenTest {

    @Before
    fun noAccount() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        Repository.getInstance(RuntimeEnvironment.getApplication()).clearData()
    }

    @Test
    fun aFreeStreamOpensWithoutAnAccount() {
        val list = Robolectric.buildActivity(SkipToLiveActivity::class.java).setup().get()
        val rows = DataBindingUtil.bind<RecyclerTitleBaseBinding>(list.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.recyclerView
        var first: View? = null
        // The loop makes up to 200 passes with a 25 ms sleep each, about 5 s in all, for the first
        // row to appear.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            // RecyclerView creates view holders only during layout, so each pass measures the list
            // and lays it out at exactly 1080 by 1920.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            first = rows.findViewHolderForAdapterPosition(0)?.itemView
            if (first != null) break
            Thread.sleep(25)
        }
        // first!! fails here if no row appeared within the 200 passes.
        DataBindingUtil.bind<LiveVideoItemBinding2>(first!!)!!.clickableFrame.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(LiveVideoActivity::class.java.name, intent.component!!.className)
        // The first row is stream id 1.
        assertEquals(1, intent.getIntExtra("id", 0))

        val live = Robolectric.buildActivity(LiveVideoActivity::class.java, intent).setup().get()
        val web = DataBindingUtil.bind<MediaWebViewBinding>(live.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.webView
        // No wait is used: the page is expected to be loaded once setup returns.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<iframe src=\"https://player.example/live/2001\""))
        assertEquals(MediaService::class.java.name, shadowOf(live).nextStartedService.component!!.className)
    }
}
