/*
 * Shows the news feed as a pull-to-refresh list backed by NewsFeedViewModel. onCreateView inflates
 * the binding and styles the refresh spinner. onActivityCreated then gets the view model, attaches
 * the RecyclerView adapter and observes the view model's messages and data. Item clicks log an
 * analytics event, ask the view model to mark unread items read, and open a screen picked by the
 * item's type, while remove clicks go to the view model. The binding is assigned in onCreateView,
 * so onActivityCreated depends on the fragment lifecycle calling it later.
 */
package app.newsfeed

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.NewsFeedBinding
import com.google.gson.Gson
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.NewsFeedApi
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.main.news_feed.NewsFeedActionListener
import cubes.youbox.ui.video.VideoActivity

class NewsFeedFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NewsFeedBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // The provider is scoped to this fragment, so the factory lambda runs only when no
        // instance exists yet. It casts the application to YouBoxApplication to reach the shared
        // repository.
        val viewModel = ViewModelProvider(
            this,
            ViewModelFactory {
                NewsFeedViewModel((activity?.application as YouBoxApplication).dataRepository)
            }
        ).get(NewsFeedViewModel::class.java)

        // Gives the layout the view model so bound views can read its flags and call its actions.
        binding.viewModel = viewModel

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        val adapter = NewsFeedAdapter(object : NewsFeedActionListener {
            override fun onItemClick(data: NewsFeedApi) {
                // Records the item's id, its type and the whole item serialized to JSON with Gson.
                AnalyticsHub.instance.logEvent(
                    AnalyticsEvent.NOTIFICATION_LIST_CLICK,
                    "uid", data.id,
                    "notifType", data.type,
                    "notifciationInfo", Gson().toJson(data)
                )
                // Only unread items trigger the mark-as-read request.
                if (!data.read)
                    viewModel.markAsReadNewsFeed(data)

                // Any other type matches no branch, so the click only logs and marks the item
                // read.
                when (data.type) {
                    "livestream" -> {
                        // The live screen receives the item's type_id and type_title as the "id"
                        // and "title" extras.
                        val intent = Intent(requireActivity(), WebViewLiveActivity::class.java)
                        intent.putExtra("id", data.type_id)
                        intent.putExtra("title", data.type_title)
                        startActivity(intent)
                    }
                    "video" -> VideoActivity.start(
                        requireActivity(),
                        data.type_id,
                        data.type_title,
                        false
                    )
                    "artist" -> ArtistActivity.start(requireActivity(), data.type_id, 0)
                }
            }

            override fun onRemoveClick(data: NewsFeedApi) {
                viewModel.removeNewsFeed(data)
            }
        })
        binding.recyclerView.adapter = adapter
        // Both observers use viewLifecycleOwner, so their updates stop once the view is destroyed.
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            requireContext().showMessage(it)
        })

        viewModel.data.observe(viewLifecycleOwner, NewsFeedObserver(adapter))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = NewsFeedBinding.inflate(inflater, container, false)

        val refreshLayout = binding.refreshLayout
        refreshLayout.setScrollUpChild(binding.recyclerView)
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
        )
        refreshLayout.setProgressBackgroundColorSchemeColor(Color.BLACK)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Re-sorts every emitted list before handing it to the adapter. sortedWith returns a new list,
     * so the view model's list keeps its order. For example, dateObj values 1, 3, 2 reach the
     * adapter as 3, 2, 1.
     */
    class NewsFeedObserver(private val adapter: NewsFeedAdapter): Observer<List<NewsFeedApi>> {

        override fun onChanged(data: List<NewsFeedApi>) {
            // newest items first
            adapter.setData(
                data.sortedWith(compareByDescending { it.dateObj })
            )
        }

    }
}
