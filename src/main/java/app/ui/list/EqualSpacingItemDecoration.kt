/*
 * Item decoration for a two-column grid that makes the outer margins and the gaps between items
 * equal. Each item gets full spacing on its outer sides and half on its inner sides, so two
 * neighbouring halves add up to one full gap. The first row gets full top spacing and the last row
 * full bottom spacing.
 */
package app.ui.list

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EqualSpacingItemDecoration(context: Context, dp: Int) : RecyclerView.ItemDecoration() {

    private var spacingPx: Int = 0

    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return ((dp * displayMetrics.density) + 0.5).toInt()
    }

    init {
        spacingPx = dpToPx(context, dp)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val childPosition = parent.getChildAdapterPosition(view)

        // Assumes a two-column grid: even positions are the left column
        val row2ColGrid = 2
        // Kotlin's `%` keeps the sign, so a view without a position (-1) gives -1, and neither
        // column branch below applies.
        val columnIndex = childPosition % row2ColGrid

        // With 16px spacing, a left item gets 16 on the left and 8 on the right. A right item gets
        // 8 and 16, so the middle gap is 8 + 8 = 16.
        if (columnIndex == 0) {
            outRect.left = spacingPx
            outRect.right = spacingPx / 2
        }

        if (columnIndex == 1) {
            outRect.left = spacingPx / 2
            outRect.right = spacingPx
        }

        val firstRowIndexMax = 1
        // Positions 0 and 1 form the top row and get the full top edge; all others get half, which
        // pairs with half the bottom of the row above.
        if (childPosition >= 0 && childPosition <= firstRowIndexMax) {
            outRect.top = spacingPx
        } else {
            outRect.top = spacingPx / 2
        }

        // The positions in the last row get full bottom spacing. For example, with 6 items these
        // are positions 4 and 5, and with 5 items position 4.
        val lastRowFirstColIndex = state.itemCount - 1 - ((state.itemCount - 1) % row2ColGrid)
        val lastRowLastColIndex = state.itemCount - 1
        if (childPosition >= lastRowFirstColIndex && childPosition <= lastRowLastColIndex) {
            outRect.bottom = spacingPx
        } else {
            outRect.bottom = spacingPx / 2
        }
    }

}
