/*
 * Extends BaseResponse with a SignUpResponseData payload held in data.
 */
package cubes.youbox.data.response

class SignUpResponse(
    val data: SignUpResponseData
) : BaseResponse()
