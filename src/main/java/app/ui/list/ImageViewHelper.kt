package app.ui.list

import android.widget.ImageView

/**
 * Clears a recycled row's image, so the previous item's picture never shows while the new one
 * loads.
 */
object ImageViewHelper {

    fun reset(image: ImageView) {
        image.setImageDrawable(null)
    }
}
