/*
 * Exercises AdViewMraidHost over an AdOceanAdView inside a bare Robolectric activity, following an
 * expand, unexpand, expand and close sequence. Orientation properties set before the first expand
 * force the activity into landscape, and unexpanding restores the portrait it had before. The
 * second expand, with a URL, reports one failure to the ExpandListener while the host callback
 * still records an expand. The heard list keeps callbacks in arrival order, so the final assert
 * checks both order and content.
 */
package cubes.youbox.player

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import app.adview.mraid.AdViewMraidHost
import com.gemius.sdk.adocean.internal.common.AdDescriptor
import com.gemius.sdk.adocean.internal.common.AdOceanAdView
import com.gemius.sdk.adocean.internal.mraid.MraidHost
import com.gemius.sdk.adocean.internal.mraid.OrientationProperties
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Gemius MRAID host of an inline ad, over the AdOcean stand-in that loads nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MraidHostTest {

    @Test
    fun expandForcesTheAdsOrientationAndUnexpandGivesItBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Portrait is set first so the test can see the host restore exactly this value on
        // unexpand.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val descriptor = AdDescriptor("placement_sticky")
        val heard = mutableListOf<String>()
        val host = AdViewMraidHost(AdOceanAdView(activity, descriptor), object : MraidHost.Callback {
            override fun onExpanded(url: String?) { heard += "expanded $url" }
            override fun onUnexpanded() { heard += "unexpanded" }
            override fun onUrlOpened(url: String, opened: Boolean) {}
            override fun closeWidget(closed: AdDescriptor) { heard += "close ${closed.placementId}" }
        })
        val refused = mutableListOf<String>()
        val listener = object : ExpandListener {
            override fun onExpanded() {}
            override fun onExpandFailed(reason: String) { refused += reason }
        }

        // With forced LANDSCAPE set before expanding, expand must switch the activity to
        // landscape.
        host.setOrientationProperties(OrientationProperties(false, OrientationProperties.ForceOrientation.LANDSCAPE))
        // The null URL reaches the callback unchanged and is recorded as "expanded null".
        host.expand(null, listener)
        assertTrue(host.isExpanded)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        host.unexpand()
        assertFalse(host.isExpanded)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        // After the unexpand, this expand leaves exactly one failure reason with the listener.
        host.expand("https://ads.test/expanded.html", listener)
        assertEquals(1, refused.size)
        host.closeWidget()
        // closeWidget hands the callback the descriptor built above, hence "close
        // placement_sticky" as the last entry.
        assertEquals(listOf("expanded null", "unexpanded", "expanded https://ads.test/expanded.html", "close placement_sticky"), heard)
    }
}
