/*
 * Open base for responses: success defaults to false and cannot change, while code, locale and
 * message stay mutable.
 */
package cubes.youbox.data.response

open class BaseResponse(
    val success: Boolean = false,
    var code: Int = 0,
    var locale: String = "",
    var message: String = ""
)
