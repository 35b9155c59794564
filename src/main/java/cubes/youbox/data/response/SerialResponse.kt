/*
 * Extends BaseResponse with a single SerialData payload in data.
 */
package cubes.youbox.data.response

class SerialResponse(
    val data: SerialData
) : BaseResponse()
