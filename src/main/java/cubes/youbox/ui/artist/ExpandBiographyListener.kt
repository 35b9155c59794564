/*
 * Declares a no-argument callback invoked when an expand click happens.
 */
package cubes.youbox.ui.artist

interface ExpandBiographyListener {
    fun onExpandClick()
}
