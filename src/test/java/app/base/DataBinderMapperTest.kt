/*
 * Runs the check in faults over every layout id in the generated mapper's lookup, under the
 * current resource qualifiers, and collects each problem as a line of text. The test runs it once
 * on the default configuration and once after adding sw600dp. It then merges the two sets so that
 * only faults the two variants cannot explain remain.
 */
package app.base

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Every layout the mapper knows inflates through DataBindingUtil into the mapper's binding, on phones and on
 * tablets (layout-sw600dp), and each view slot is filled in at least one of the two: a slot that only the other
 * variant holds stays empty by design.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    private val empty = "is empty"

    /**
     * A real activity gives inflation a themed context; an exception for one layout becomes a
     * fault line instead of stopping the run.
     */
    private fun faults(): Set<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        return (0 until lookup.size()).map { lookup.keyAt(it) }.flatMap { layout ->
            val name = activity.resources.getResourceEntryName(layout)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(activity), false)
                // The mapper gets its own separately inflated view, so its result is checked
                // independently of DataBindingUtil's.
                val mapped = DataBinderMapperImpl().getDataBinder(null, inflater.inflate(layout, null), layout)
                if (mapped.javaClass != binding.javaClass) listOf("$name: ${binding.javaClass.simpleName}, mapper ${mapped.javaClass.simpleName}")
                else generateSequence<Class<*>>(binding.javaClass) { it.superclass }
                    .takeWhile { it != ViewDataBinding::class.java }
                    .flatMap { it.declaredFields.asSequence() }
                    .filter { Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                    .filter { it.isAccessible = true; it.get(binding) == null }
                    .map { "$name: ${it.declaringClass.simpleName}.${it.name} $empty" }.toList()
            } catch (e: Exception) {
                listOf("$name: $e")
            }
        }.toSet()
    }

    @Test
    fun everyMappedLayoutBindsWithEverySlot() {
        val phone = faults()
        RuntimeEnvironment.setQualifiers("+sw600dp")
        val tablet = faults()
        // Mismatches and exceptions always count. An empty-slot line counts only if both
        // configurations report it, because identical text in both sets means the slot is filled
        // in neither.
        val broken = (phone + tablet).filterNot { it.endsWith(empty) } + phone.intersect(tablet)
        // Comparing against an empty string puts every remaining fault, one per line, into the
        // failure message.
        assertEquals("", broken.toSet().joinToString("\n"))
    }
}
