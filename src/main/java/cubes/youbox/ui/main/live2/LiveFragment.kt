/*
 * Shows live, upcoming and previous streams in a list and routes taps on them. onCreateView
 * inflates the binding and styles the swipe-refresh spinner. onActivityCreated runs afterwards, so
 * the binding is already set when it obtains the LiveViewModel, attaches a LiveStreamAdapter and
 * observes the view model's data and message events. A tap on a live item opens the web view
 * player, or a payment dialog when the stream is neither free nor already accessible; the dialog's
 * buy action calls buyLivestream on the view model.
 */
package cubes.youbox.ui.main.live2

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

import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.LiveFragmentBinding

import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Live
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.main.live.LivePaymentDialog
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.video.VideoActivity

class LiveFragment : Fragment() {

    private lateinit var binding: LiveFragmentBinding
    private lateinit var viewModel: LiveViewModel

    private fun showPaymentDialog(livestreamId: Int) {
        val dialog = LivePaymentDialog.newInstance(livestreamId)
        // The listener is set right after newInstance, so a buy tap goes straight to the view
        // model; a successful purchase triggers a reload that reaches the adapter through the data
        // observer below.
        dialog.listener = object : LivePaymentDialog.BuyTicketListener {
            override fun onBuyClick(livestreamId: Int) {
                viewModel.buyLivestream(livestreamId)
            }
        }
        dialog.show(requireFragmentManager(), "tag")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider only invokes this factory lambda when no LiveViewModel is stored for
        // this fragment yet, so the repository is taken from the application object once per view
        // model.
        val factory = ViewModelFactory {
            val app = activity?.application as YouBoxApplication
            LiveViewModel(app.dataRepository)
        }
        viewModel = ViewModelProvider(this, factory).get(LiveViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = LiveStreamAdapter(object : UserActionListener {
            override fun onLiveVideoClick(data: Live) {
                // Free streams and ones with hasAccess open directly; every other live stream has
                // to be bought first.
                if (data.free || data.hasAccess) {
                    val intent = Intent(context, WebViewLiveActivity::class.java)
                    intent.putExtra("id", data.id)
                    intent.putExtra("title", data.artistName)
                    startActivity(intent)
                } else {
                    showPaymentDialog(data.id)
                }
            }

            override fun onVideoClick(data: Video) {
                VideoActivity.start(requireActivity(), data.video_id, data.title)
            }
        })
        binding.recyclerView.adapter = adapter

        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the
        // fragment's view is destroyed.
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            requireContext().showMessage(it)
        })

        viewModel.data.observe(viewLifecycleOwner, Observer {
            adapter.setData(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveFragmentBinding.inflate(inflater, container, false)
        binding.swipeRefreshLayout.apply {
            setScrollUpChild(binding.recyclerView)
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            setProgressBackgroundColorSchemeColor(Color.BLACK)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
