/*
 * Shows premium content as a horizontal, snapping carousel fed by the view model's data LiveData.
 * Clicks send premium items to onboarding if it has not been shown yet, and otherwise open a
 * series, video or live-stream screen by type. After the first layout pass, each item is sized to
 * 80% of the list width and centred with side spacing. A scroll listener reapplies that width to
 * children attached later.
 */
package app.ui.carousel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.CarouselItem
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.premium_onboarding.PremiumOnboardingActivity
import cubes.youbox.ui.serial.SerialActivity
import cubes.youbox.ui.video.VideoActivity

import androidx.recyclerview.widget.LinearSnapHelper

import app.base.ViewModelFactory
import app.base.log
import app.databinding.PremiumFragmentBinding
import app.ui.list.EdgeSpacingItemDecoration

class CarouselFragment : Fragment() {

    private lateinit var binding: PremiumFragmentBinding
    private lateinit var rvAdapter: CarouselAdapter

    /**
     * Divides by display density, so 300 px at density 2.0 gives 150.
     */
    fun Context.pxToDp(pixels: Int): Int {
        return (pixels / resources.displayMetrics.density).toInt()
    }

    /**
     * Only touches children attached at call time; later children keep their layout width until it
     * runs again.
     */
    fun RecyclerView.applyItemWidth(width: Int) {
        children.forEach {
            val layoutParams = it.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = width
            it.layoutParams = layoutParams
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PremiumFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda builds the view model from the application's shared data repository.
        val factory = ViewModelFactory {
            val repository = (activity?.application as YouBoxApplication).dataRepository
            CarouselViewModel(repository)
        }
        val viewModel = ViewModelProvider(this, factory).get(CarouselViewModel::class.java)
        binding.viewModel = viewModel

        val application = requireActivity().application
        val sharedPrefs = SharedPrefs.getInstance(application)

        rvAdapter = CarouselAdapter(object : UserActionListener {
            override fun onCarouselItemClick(data: CarouselItem) {
                log("open premium item ${data.title}")

                // Premium items skip the type switch until onboarding has been shown, and pass
                // type, ids and title to onboarding instead.
                if (data.isPremiumContent && !sharedPrefs.isPremiumOnboardingShown()) {
                    PremiumOnboardingActivity.start(requireActivity(), data.type, data.seriesUid, data.videoId, data.livestreamId, data.title)
                } else {
                    // A type matching none of the three branches does nothing.
                    when (data.type) {
                        "series" -> SerialActivity.start(requireActivity(), data.seriesUid.orEmpty())
                        "video" -> VideoActivity.start(requireActivity(), data.videoId, data.title)
                        "liveStream" -> WebViewLiveActivity.start(requireActivity(), data.livestreamId, data.title)
                    }
                }
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = rvAdapter
            // Deferred until after layout, because the list width is zero before it has been
            // measured.
            post {
                // Each item takes 80% of the list width, centred by equal side spacing
                val newItemWidth = (width * 0.8).toInt()

                // With a 1000 px list, items are 800 px and each side gap is 100 px, which becomes
                // 40 dp at density 2.5.
                val margin = context.pxToDp((width - newItemWidth) / 2)
                // Keeps a repeated run from stacking another spacing decoration.
                if (itemDecorationCount == 0) {
                    addItemDecoration(EdgeSpacingItemDecoration(context, false, margin, margin))
                }

                applyItemWidth(newItemWidth)

                // Children attached while scrolling need the same width
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // The width is posted so it applies after the children attached by this scroll
                    // are laid out.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        post {
                            recyclerView.applyItemWidth(newItemWidth)
                        }
                    }
                })
            }

        }

        // After a fling, this settles the list on the item nearest the centre.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // Tied to the view's lifecycle, so updates stop once the view is destroyed; each update
        // replaces the whole carousel.
        viewModel.data.observe(viewLifecycleOwner, Observer { cardItem ->
            rvAdapter.setData(cardItem.data)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
