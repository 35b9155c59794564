package cubes.youbox.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the main looper, then checks [done], until it holds, for at most about five seconds (app.awaitUntil checks first). */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}
