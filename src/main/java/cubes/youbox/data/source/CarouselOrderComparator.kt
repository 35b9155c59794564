/*
 * Orders carousel items by ascending orderId, casting both arguments to CarouselItem, so other
 * types throw.
 */
package cubes.youbox.data.source

import cubes.youbox.data.response.CarouselItem

internal class CarouselOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CarouselItem).orderId, (b as CarouselItem).orderId)
}
