package cubes.youbox.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertTrue

/** Each button's label stands out (contrast 3:1 or more) from its fill, or where the fill lets it through, from the dialog's [page]. */
fun assertReadable(page: View, vararg buttons: MaterialButton) = buttons.forEach { button ->
    val fill = button.backgroundTintList!!.getColorForState(button.drawableState, Color.TRANSPARENT)
    val behind = ColorUtils.compositeColors(fill, (page.background as ColorDrawable).color)
    val contrast = ColorUtils.calculateContrast(button.currentTextColor, behind)
    assertTrue("\"${button.text}\" has contrast $contrast", contrast >= 3.0)
}
