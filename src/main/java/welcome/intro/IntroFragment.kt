/*
 * Shows the landing screen: a horizontally snapping list of three intro pages with page
 * indicators, plus actions to log in, sign up, or open SkipToLiveActivity when remote config
 * enables it. The view is inflated in onCreateView, click handlers are set in onViewCreated, and
 * the list is configured in onActivityCreated. Once scrolling settles, the first fully visible
 * page index drives updateIndicators. Each action logs an analytics event before it navigates.
 */
package welcome.intro

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.RemoteConfigManager
import app.databinding.IntroFragmentBinding
import cubes.youbox.R
import cubes.youbox.ui.skip_to_live.SkipToLiveActivity
import welcome.WelcomeFragment

class IntroFragment : WelcomeFragment() {

    private lateinit var binding: IntroFragmentBinding

    // Highlights the indicator of the visible intro page
    fun updateIndicators(index: Int) {
        // Only 0, 1 and 2 are handled. Any other index, such as -1 when no page is completely
        // visible, leaves the icons unchanged.
        when (index) {
            0 -> {
                binding.iconFirst.setColorFilter(resources.getColor(R.color.colorAccent))
                binding.iconSecond.setColorFilter(Color.WHITE)
                binding.iconThird.setColorFilter(Color.WHITE)
            }
            1 -> {
                binding.iconFirst.setColorFilter(Color.WHITE)
                binding.iconSecond.setColorFilter(resources.getColor(R.color.colorAccent))
                binding.iconThird.setColorFilter(Color.WHITE)
            }
            2 -> {
                binding.iconFirst.setColorFilter(Color.WHITE)
                binding.iconSecond.setColorFilter(Color.WHITE)
                binding.iconThird.setColorFilter(resources.getColor(R.color.colorAccent))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.pagesList.layoutManager = linearLayoutManager
        val introAdapter = IntroAdapter()
        binding.pagesList.adapter = introAdapter
        // LinearSnapHelper settles a fling on the nearest page, so once scrolling is idle a single
        // page is normally fully visible to report.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.pagesList)

        binding.pagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Indicators update only when scrolling stops, not on every scroll frame. For
                // example, a swipe from page 0 to page 1 recolors the icons once, at idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    updateIndicators(position)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IntroFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The next button leads to login and the title view to sign-up, and each logs its own
        // analytics event first.
        binding.nextButton.setOnClickListener {
            AnalyticsHub.getInstance().logEvent(AnalyticsEvent.LANDING_LOGIN)
            navigator.goToLogin()
        }
        binding.titleView.setOnClickListener {
            AnalyticsHub.getInstance().logEvent(AnalyticsEvent.LANDING_REGISTER)
            navigator.goToSignUp()
        }

        binding.descriptionView.apply {
            // When remote config disables skipping, the option is set to GONE, so it takes no
            // layout space.
            if (RemoteConfigManager.skipSignUpEnabled()) {
                visibility = View.VISIBLE
                setOnClickListener {
                    AnalyticsHub.getInstance().logEvent(AnalyticsEvent.LANDING_SKIP_LOGIN)
                    startActivity(
                        Intent(
                            requireContext(),
                            SkipToLiveActivity::class.java
                        )
                    )
                }
            } else {
                visibility = View.GONE
            }
        }
    }

}
