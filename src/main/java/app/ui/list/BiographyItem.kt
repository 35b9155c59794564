/*
 * List row that shows biography text, collapsed to five lines or fully expanded depending on a
 * shared ObservableBoolean. The class reads that flag but never writes it, so the click listener
 * passed in is responsible for flipping it.
 */
package app.ui.list

import androidx.databinding.ObservableBoolean

import cubes.youbox.R
import cubes.youbox.ui.artist.ExpandBiographyListener
import cubes.youbox.ui.common.RvItem

import app.databinding.ExpandableBiographyBinding

class BiographyItem(
    private val data: String,
    val isExpanded: ObservableBoolean,
    val listener: ExpandBiographyListener,
) : RvItem {

    override val layout: Int
        get() = R.layout.rv_section_biography_item

    override val section: Section
        get() = Section.Biography

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is ExpandableBiographyBinding) {
            binding.setData(data)

            // The line count is set directly on bind so that a recycled row matches the current
            // flag.
            binding.biographyView.maxLines = if (isExpanded.get()) Int.MAX_VALUE else 5

            // The wrapper reads the flag before delegating. An expanded row collapses to 5 lines,
            // and a collapsed one opens to unlimited lines, before the outer listener runs.
            binding.setListener(object : ExpandBiographyListener {
                override fun onExpandClick() {
                    if (isExpanded.get()) {
                        binding.biographyView.maxLines = 5
                    } else {
                        binding.biographyView.maxLines = Int.MAX_VALUE
                    }

                    listener.onExpandClick()
                }
            })
            binding.setIsExpanded(isExpanded)
            binding.executePendingBindings()
        }
    }

}
