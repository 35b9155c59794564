/*
 * Item decoration that adds extra space only before the first item and after the last item of a
 * list, vertical or horizontal. The dp values are converted to pixels once at construction, and
 * each offset request checks the view's adapter position against the two ends.
 */
package app.ui.list

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingItemDecoration(
    context: Context,
    private val vertical: Boolean, // if false assume horizontal
    startDp: Int,
    endDp: Int
) :
    RecyclerView.ItemDecoration() {

    private var startSpacing: Int = 0
    private var endSpacing: Int = 0

    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // Adding 0.5 rounds to the nearest pixel. For example, 5dp at density 1.5 gives 7.5 + 0.5
        // = 8.0, which becomes 8px.
        return ((dp * displayMetrics.density) + 0.5).toInt()
    }

    /**
     * This runs after the property initializers above it, so these computed values replace the
     * zeros.
     */
    init {
        startSpacing = dpToPx(context, startDp)
        endSpacing = dpToPx(context, endDp)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // A spacing of 0 skips the work, and the outRect sides keep what super set.
        if (startSpacing > 0) {
            // Only adapter position 0 gets the start gap. A view without a position reports -1 and
            // matches neither end.
            if (parent.getChildAdapterPosition(view) == 0) {
                if (vertical) {
                    outRect.top = startSpacing
                } else {
                    outRect.left = startSpacing
                }
            }
        }

        if (endSpacing > 0) {
            // The last position is taken from state.itemCount, which counts the items in the
            // current layout pass.
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                if (vertical) {
                    outRect.bottom = endSpacing
                } else {
                    outRect.right = endSpacing
                }
            }
        }
    }

}
