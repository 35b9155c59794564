/*
 * Ascending orderId ordering for carousel items; arguments that are not CarouselItem throw on the
 * cast.
 */
package cubes.youbox.data.source

import cubes.youbox.data.response.CarouselItem

internal class PremiumOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CarouselItem).orderId, (b as CarouselItem).orderId)
}
