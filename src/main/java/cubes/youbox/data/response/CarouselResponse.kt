/*
 * Pairs a default item duration with the carousel's items, extending BaseResponse.
 */
package cubes.youbox.data.response

class CarouselResponse(
    val defaultCarousellItemDuration: Long,
    val data: List<CarouselItem>
) : BaseResponse()
