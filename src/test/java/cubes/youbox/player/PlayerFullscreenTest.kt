/*
 * Checks JWPlayerView.setFullscreen in two host setups. When the view's context is the activity
 * itself, fullscreen hides the sibling TextView and makes the view MATCH_PARENT tall; leaving
 * restores the sibling's visibility and the 300 px height. When the context is a
 * ContextThemeWrapper around the activity, fullscreen instead moves the view into a shown dialog
 * and switches the activity to landscape. Leaving then dismisses the dialog, puts the view back at
 * its old index with its old height and restores portrait.
 */
package cubes.youbox.player

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.longtailvideo.jwplayer.JWPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import player.config.PlayerConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerFullscreenTest {

    @Test
    fun fullscreenHidesTheScreenAroundThePlayerAndGivesItBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = JWPlayerView(activity, PlayerConfig.PlayerConfigBuilder().build())
        val title = TextView(activity)
        val column = LinearLayout(activity)
        column.addView(title)
        // The fixed 300 px height gives a value that the test can see restored after fullscreen
        // ends.
        column.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        activity.setContentView(column)

        view.setFullscreen(true)
        assertEquals(View.GONE, title.visibility)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.height)

        view.setFullscreen(false)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(300, view.layoutParams.height)
    }

    @Test
    fun aPlayerInAWrappedContextGoesFullscreenInADialogAndComesBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The only setup difference from the first test: the view's context wraps the activity
        // instead of being it.
        val view = JWPlayerView(ContextThemeWrapper(activity, android.R.style.Theme_Black), PlayerConfig.PlayerConfigBuilder().build())
        val column = LinearLayout(activity)
        column.addView(TextView(activity))
        column.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        activity.setContentView(column)

        view.setFullscreen(true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The view's root being the dialog's decor view shows that it now sits in the dialog's
        // window.
        assertSame(dialog.window!!.decorView, view.rootView)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        view.setFullscreen(false)
        assertFalse(dialog.isShowing)
        // Index 1 is the view's old place, after the TextView.
        assertEquals(1, column.indexOfChild(view))
        assertEquals(300, view.layoutParams.height)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
