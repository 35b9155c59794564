/*
 * Adds a DeviceLiveData payload to the fields inherited from BaseResponse.
 */
package cubes.youbox.data.response

class MyLivestreamDataResponse(
    val data: DeviceLiveData
) : BaseResponse() {

}
