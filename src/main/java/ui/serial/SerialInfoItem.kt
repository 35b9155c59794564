/*
 * Shows a serial's header with a snapping cover carousel that advances by itself. The first bind
 * of an item creates a Runnable that reposts itself on a Handler, plus a touch listener that flags
 * when the user is touching the list. startAutoScroll and stopAutoScroll post or cancel that
 * Runnable. visible and invisible wrap them so that a repeated call in the same state does
 * nothing.
 */
package ui.serial

import android.os.Handler
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cubes.youbox.R
import cubes.youbox.data.response.SerialData
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener
import androidx.recyclerview.widget.LinearSnapHelper
import app.base.log
import app.databinding.SerialDataBinding
import app.ui.list.RvAdapter
import app.ui.list.Section

class SerialInfoItem(
    val data: SerialData,
    val listener: UserActionListener
) : RvItem {

    private val handler = Handler()
    private val adapter = CoverImageAdapter(listener)
    private val snapHelper = LinearSnapHelper()
    /**
     * Stays null until the first bind, so startAutoScroll and visible do nothing before the item
     * has been bound.
     */
    private var autoScrollTask: Runnable? = null

    /**
     * Set by the touch listener and read by the Runnable, so an automatic scroll never fights the
     * user's drag.
     */
    private var userTouching = false
    private var autoScrolling: Boolean = false

    override val layout: Int
        get() = R.layout.rv_serial_info_item

    override val section: Section
        get() = Section.SerialInfo

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is SerialDataBinding) {
            binding.setData(data)
            binding.setListener(listener)

            val recyclerView = binding.list
            recyclerView.adapter = adapter

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            // Attaching the snap helper only when no fling listener exists avoids attaching a
            // second one when the recycler is bound again.
            if (recyclerView.onFlingListener == null) {
                snapHelper.attachToRecyclerView(recyclerView)
            }

            adapter.setData(data.coverImages)

            binding.executePendingBindings()

            // Carousel: advance one cover every 2.5 s, wrapping to the first after the last
            if (autoScrollTask == null) {
                autoScrollTask = Runnable {
                    val currentPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val isLast = currentPos == data.coverImages.size - 1
                    // Example with 3 covers: position 0 gives 1, and position 2 is last and wraps
                    // to 0; with no completely visible cover (-1), the next position is 0.
                    val nextPos = if (isLast) 0 else currentPos + 1
                    log(
                        "Carousel Runnable, currentPos: $currentPos, isLast: $isLast, nextPos: $nextPos"
                    )
                    if (!userTouching) {
                        layoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), nextPos)
                    }
                    // The Runnable reposts itself even while the user is touching, so the carousel
                    // resumes by itself after the finger lifts.
                    handler.postDelayed(autoScrollTask!!, 2500L)
                }
                startAutoScroll()

                (recyclerView.tag as? RecyclerView.OnItemTouchListener)?.let {
                    recyclerView.removeOnItemTouchListener(it)
                }
                val touchListener = object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                        return when (event.action) {
                            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                                userTouching = true
                                // Returning false never claims the gesture, so the RecyclerView
                                // still scrolls normally under the finger.
                                false
                            }
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                userTouching = false
                                false
                            }
                            else -> false
                        }
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                }
                recyclerView.addOnItemTouchListener(touchListener)
                recyclerView.tag = touchListener
            }
        }
    }

    fun startAutoScroll() {
        if (autoScrollTask != null) {
            autoScrolling = true
            // Removing any pending post first keeps exactly one Runnable queued, even when start
            // is called repeatedly.
            handler.removeCallbacks(autoScrollTask!!)
            handler.postDelayed(autoScrollTask!!, 2500L)
        }
    }

    fun stopAutoScroll() {
        autoScrolling = false
        if (autoScrollTask != null) {
            handler.removeCallbacks(autoScrollTask!!)
        }
    }

    fun visible() {
        // The autoScrolling flag makes repeated visible or invisible calls no-ops, so the delay is
        // not reset on every call.
        if (autoScrolling) return
        log("Carousel START")
        startAutoScroll()
    }

    fun invisible() {
        if (!autoScrolling) return
        log("Carousel STOP")
        stopAutoScroll()
    }
}
