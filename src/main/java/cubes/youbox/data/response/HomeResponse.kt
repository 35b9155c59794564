/*
 * Wraps a HomeData payload in a data field, extending BaseResponse.
 */
package cubes.youbox.data.response

data class HomeResponse(
    val data: HomeData
): BaseResponse()
