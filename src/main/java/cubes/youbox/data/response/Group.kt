/*
 * Open base holding a group id and name, both with default values.
 */
package cubes.youbox.data.response

open class Group(
    val group_id: Int=0,
    val group_name: String=""
)
