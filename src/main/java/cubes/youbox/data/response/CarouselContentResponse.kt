/*
 * Pairs carousel content with status fields from BaseResponse, built through its no-argument
 * constructor, so its defaults apply.
 */
package cubes.youbox.data.response

class CarouselContentResponse(val data: CarouselContent) : BaseResponse()
