/*
 * Holds one horizontal carousel row that advances by itself. On its first run, bind attaches a
 * snap helper and the row's adapter, sizes the children to 80% of the list width once layout is
 * done, and creates the auto-scroll Runnable. It also adds a touch listener. The Runnable runs on
 * the Handler and scrolls to the item after the first completely visible one, wrapping to 0 after
 * the last. It then re-posts itself with that item's duration. visible and invisible start and
 * stop this loop through the running flag.
 */
package app.home.carousel

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.log
import app.databinding.RecyclerViewBinding
import app.ui.list.EdgeSpacingItemDecoration
import app.ui.list.RvAdapter.RvViewHolder
import app.ui.list.Section
import cubes.youbox.R
import cubes.youbox.data.response.CarouselData
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener
import androidx.recyclerview.widget.LinearSnapHelper

class CarouselRvItem(
    val carouselData: CarouselData,
    listener: UserActionListener
) : RvItem {
    /**
     * A single adapter for this row, reused on every bind; setData replaces its list each time.
     */
    private val adapter = CarouselAdapter(listener)
    private val snapHelper = LinearSnapHelper()
    /**
     * Null until the first bind creates it, so until then scheduleNext and stopAutoScroll do
     * nothing.
     */
    private var autoScrollTask: Runnable? = null
    override val section: Section = Section.HomeCarousel
    /**
     * The no-argument Handler uses the Looper of the thread that constructs this item, so the task
     * runs on that thread.
     */
    private val handler = Handler()
    private val tag = "CarouselRvItems"
    /**
     * Set by scheduleNext and cleared by stopAutoScroll, so repeated visible or invisible calls
     * neither re-post nor stop twice.
     */
    private var running = false
    /**
     * Updated by the item touch listener; while it is true, the task skips its scroll but still
     * re-posts itself.
     */
    private var userTouching = false

    /**
     * Divides by display density; for example, 300 px at density 2.0 gives 150.
     */
    fun pxToDp(context: Context, px: Int): Int {
        return (px / context.resources.displayMetrics.density).toInt()
    }

    // The first run of the auto scroll task clears this flag and scrolls nothing
    private var skipFirstScroll = true
    /**
     * This does nothing until bind has created the task. The first delay always uses item 0's
     * duration, and an empty data list schedules nothing.
     */
    fun scheduleNext() {
        autoScrollTask?.takeIf { carouselData.data.isNotEmpty() }?.let {
            running = true
            handler.removeCallbacks(it)
            handler.postDelayed(it, carouselData.data[0].carousellItemDuration)
        }
    }

    fun stopAutoScroll() {
        running = false
        autoScrollTask?.let {
            handler.removeCallbacks(it)
        }
    }

    /**
     * Changes only the children attached at the time of the call, which is why the scroll listener
     * calls it again.
     */
    fun setChildWidth(rv: RecyclerView, width: Int) {
        rv.children.forEach { view ->
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.width = width
            view.layoutParams = lp
        }
    }

    override fun bind(viewHolder: RvViewHolder) {
        val binding = viewHolder.binding as? RecyclerViewBinding ?: return
        val rv = binding.recyclerView
        val lm = rv.layoutManager as LinearLayoutManager

        // attachToRecyclerView throws IllegalStateException when a fling listener is already set,
        // so a rebind of the same RecyclerView skips it.
        if (rv.onFlingListener == null)
            snapHelper.attachToRecyclerView(rv)
        rv.adapter = adapter
        adapter.setData(carouselData.data)
        binding.executePendingBindings()

        log("Carousel Runnable init")
        val s = "Caros.item Bind; Runnable initialized = ${autoScrollTask != null}"
        // Only the first bind sets up sizing, the task and the touch listener; later binds only
        // refresh the adapter data.
        if (autoScrollTask == null) {
            // Posted so that rv.width has been measured; before layout it can still be 0.
            rv.post {
                val itemWidth = (rv.width * 0.8).toInt()
                // With rv.width 1000, itemWidth is 800, and the 100 px side gap passes through
                // pxToDp, giving 50 at density 2.0.
                val padding = pxToDp(rv.context, (rv.width - itemWidth) / 2)
                // Prevents a second spacing decoration from stacking on the first.
                if (rv.itemDecorationCount == 0)
                    rv.addItemDecoration(EdgeSpacingItemDecoration(rv.context,  false, padding, padding))

                setChildWidth(rv, itemWidth)
                // Re-applies the 80% width after each scroll, so children attached while scrolling
                // get the same width.
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        rv.post {
                            setChildWidth(recyclerView, itemWidth)
                        }
                    }
                })
            }

            autoScrollTask = object : Runnable {
                override fun run() {
                    // The skipped run only re-posts itself with item 0's duration.
                    if (skipFirstScroll) {
                        skipFirstScroll = false
                        handler.postDelayed(this, carouselData.data[0].carousellItemDuration)
                        return
                    }
                    // Returns RecyclerView.NO_POSITION (-1) when no item is completely visible,
                    // and in that case nextPos becomes 0.
                    val pos = lm.findFirstCompletelyVisibleItemPosition()
                    // With 5 items, pos 4 gives isLast true and nextPos 0; pos 2 gives nextPos 3.
                    val isLast = pos == carouselData.data.size - 1
                    val nextPos = if (isLast) 0 else pos + 1
                    log("Carousel Runnable, currnetPos: $pos, isLast: $isLast, nextPos: $nextPos")
                    if (!userTouching) {
                        lm.smoothScrollToPosition(rv, RecyclerView.State(), nextPos)
                    }

                    var duration = carouselData.data[nextPos].carousellItemDuration
                    // A zero or negative per-item duration falls back to the carousel-wide
                    // default.
                    if (duration <= 0) duration = carouselData.defaultCarousellItemDuration
                    log("Duration: $duration")
                    handler.postDelayed(autoScrollTask!!, duration)
                }
            }
            scheduleNext()

            rv.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Always returns false, so the gesture is never taken; the listener only records
                // whether a finger is down.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> userTouching = true
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> userTouching = false
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }

    }

    override val layout: Int = R.layout.rv_home_carousel_item

    fun invisible() {
        // Stops only a running loop, so a repeated call does nothing.
        if (!running) return
        log("Carousel STOP")
        stopAutoScroll()
    }

    fun visible() {
        // Does nothing if the loop is already running; otherwise it restarts the loop.
        if (running) return
        log("Carousel START")
        scheduleNext()
    }
}
