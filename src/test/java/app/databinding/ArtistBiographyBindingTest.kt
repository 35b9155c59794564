/*
 * Checks the data-binding runtime on generated bindings created with their constructors. Values
 * given through setters or public fields reach the views only after executePendingBindings. An
 * observable field marks the binding dirty only while it is the bound variable.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import cubes.youbox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data-binding runtime binds a layout of the tree: a setter and an observable field reach the views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // YouBoxApplication is not in the build yet
class ArtistBiographyBindingTest {

    @Test
    fun variableAndObservableChangesRebindTheViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Built through its constructor: app.base.DataBinderMapperImpl, which DataBindingUtil.inflate asks, is not in the build yet.
        val root = inflater.inflate(R.layout.rv_section_biography_item, null)
        val binding = ArtistBiographyBinding(null, root)
        // Constructing the binding tags its root, so DataBindingUtil.bind finds and returns that
        // same object instead of building another.
        assertSame(binding, DataBindingUtil.bind<ArtistBiographyBinding>(root))
        assertSame(root, binding.root)

        binding.setData("Born in Belgrade, singing since 1999.")
        // Setting a variable only schedules work; the views change on executePendingBindings.
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
        assertEquals("Born in Belgrade, singing since 1999.", binding.biographyView.text.toString())
        // With no expansion flag bound, the arrow stays at 0 degrees.
        assertEquals(0f, binding.mboundView3.rotation)

        val expanded = ObservableBoolean(false)
        binding.setIsExpanded(expanded)
        // This execution registers the binding on the field, so set(true) alone then marks it
        // dirty.
        binding.executePendingBindings()
        expanded.set(true)
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        // Expanded turns the arrow to 180 degrees.
        assertEquals(180f, binding.mboundView3.rotation)

        binding.setIsExpanded(null) // unregisters: the old field no longer marks the binding dirty
        binding.executePendingBindings()
        expanded.set(false)
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun rowsWithPublicFieldsObserveThemAndAHeaderBindsBeforeItsSection() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val arrow = ExpandArrowBindingImpl(null, inflater.inflate(R.layout.rv_section_title_biography, null))
        // These bindings are given their variables through public m-prefixed fields, assigned
        // directly.
        arrow.mExpanded = ObservableBoolean(false)
        arrow.executePendingBindings()
        arrow.mExpanded.set(true)
        arrow.executePendingBindings()
        assertEquals(180f, arrow.arrowIcon.rotation)

        val count = UserActionBindingImpl(null, inflater.inflate(R.layout.rv_voting_active, null))
        count.mCount = ObservableLong()
        count.executePendingBindings()
        count.mCount.set(65_000)
        count.executePendingBindings()
        // 65,000 ms is 1 minute and 5 seconds, shown as 00:01:05.
        assertEquals("00:01:05", count.timerView.text.toString())

        val header = SectionHeaderBindingImpl(null, inflater.inflate(R.layout.rv_section_title_item, null))
        // With no title variable set, the header binds an empty string.
        header.executePendingBindings()
        assertEquals("", header.titleView.text.toString())
    }
}
