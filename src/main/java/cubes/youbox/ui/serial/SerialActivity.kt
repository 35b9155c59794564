/*
 * Shows a series detail list for the id passed in the intent. The SerialViewModel is built through
 * SerialViewModelInitializer, and its data is pushed into a SerialDetailAdapter. Episode taps
 * route to live or video screens by type. The adapter's first item is toggled visible or invisible
 * by scroll position and by onStart/onStop. The lateinit fields are set in onCreate, which runs
 * before onStart and onStop use them.
 */
package cubes.youbox.ui.serial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.ViewModelFactory
import app.databinding.RecyclerRefreshBinding
import ui.serial.SerialDetailAdapter
import ui.serial.SerialViewModel

import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Episode
import cubes.youbox.data.response.SerialData
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.video.VideoActivity

class SerialActivity : AppCompatActivity() {
    private lateinit var binding: RecyclerRefreshBinding
    private lateinit var viewModel: SerialViewModel
    private lateinit var rvAdapter: SerialDetailAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_serial)
        binding.toolbarBinding.image.setOnClickListener {
            onBackPressed()
        }
        // The toolbar's right icon is both hidden and disabled, so it cannot be tapped.
        binding.toolbarBinding.icon.visibility = View.INVISIBLE
        binding.toolbarBinding.icon.isEnabled = false
        binding.toolbarBinding.caption.text = getString(R.string.serial_info)

        // The id may be null. SerialViewModelInitializer throws on null when the view model is
        // first created.
        val id = intent.getStringExtra("id")

        AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_SERIAL_OPEN, "uid", id)

        // view model
        val vmFactory = ViewModelFactory(SerialViewModelInitializer((application as YouBoxApplication).dataRepository, id))
        viewModel = ViewModelProvider(this, vmFactory).get(SerialViewModel::class.java)
        binding.setViewModel(viewModel)


        // adapter
        rvAdapter = SerialDetailAdapter(object : UserActionListener {
            override fun onEpisodeClick(data: Episode) {
                // Disabled episodes return early, so nothing is logged or opened.
                if (!data.isEnabled) return
                AnalyticsHub.getInstance().logEvent(
                    AnalyticsEvent.EVENT_EPISODE_OPEN,
                    "uid",
                    data.id
                )
                // Types other than liveStream and video are ignored.
                when (data.type) {
                    "liveStream" -> WebViewLiveActivity.start(
                        this@SerialActivity,
                        data.livestream_id,
                        data.title
                    )
                    "video" -> VideoActivity.start(
                        this@SerialActivity,
                        data.videoId,
                        data.title
                    )
                }
            }
        })
        linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = rvAdapter
        binding.recyclerView.layoutManager = linearLayoutManager
        // Runs on every scroll. findFirstVisibleItemPosition returns -1 when nothing is laid out,
        // which falls into the invisible branch. For example, scrolling so that item 3 is at the
        // top calls invisibleFirstItem.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                if (firstVisibleItemPosition == 0) {
                    rvAdapter.visibleFirstItem()
                } else {
                    rvAdapter.invisibleFirstItem()
                }
            }
        });
        viewModel.data.observe(this, object : Observer<SerialData?> {
            override fun onChanged(data: SerialData?) {
                // The non-null assertion makes a null emission throw NullPointerException.
                rvAdapter.setData(data!!)
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // Returning to the screen restores the first item only if it is still at the top, which
        // pairs with onStop always hiding it.
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == 0) {
            rvAdapter.visibleFirstItem()
        }
    }


    override fun onStop() {
        super.onStop()
        rvAdapter.invisibleFirstItem()
    }

    companion object {
        fun start(activity: Activity, id: String) {
            // The id is stored under the "id" extra, which onCreate reads back.
            val intent = Intent(activity, SerialActivity::class.java).also { it.putExtra("id", id) }
            activity.startActivity(intent)
        }
    }
}
