/*
 * Holds the carousel items together with a Long default duration for an item.
 */
package cubes.youbox.data.response

data class CarouselData( val defaultCarousellItemDuration: Long, val data: List<CarouselItem> )
