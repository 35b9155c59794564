/*
 * Handles taps on the update screen's postpone view by refreshing the session token and logging a
 * postpone event.
 */
package cubes.youbox.ui.update

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.session.SessionViewModel

class RefreshClickListener(private val viewModel: SessionViewModel) : View.OnClickListener {

    override fun onClick(view: View?) {
        viewModel.refreshToken()

        AnalyticsHub.instance.logEvent(
            AnalyticsEvent.EVENT_RELEASE_POPUP_POSTPONE
        )
    }
}
