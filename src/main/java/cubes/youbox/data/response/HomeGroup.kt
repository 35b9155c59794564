package cubes.youbox.data.response

/**
 * A titled group of the home screen; its items are in the subclasses.
 */
open class HomeGroup(val id: Int = 0, val name: String = "")
