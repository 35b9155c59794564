/*
 * Pairs a list of API feed items with the unread count sent alongside it.
 */
package cubes.youbox.data.response

data class NewsFeedData(
    val list: List<NewsFeedApi>,
    val unread: Int
)
