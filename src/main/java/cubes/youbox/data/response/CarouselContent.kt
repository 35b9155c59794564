/*
 * Carries just a string id for one piece of carousel content.
 */
package cubes.youbox.data.response

data class CarouselContent(val id: String)
