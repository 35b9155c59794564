/*
 * Wraps a NewsFeedData response; being a plain class, its instances compare by identity.
 */
package cubes.youbox.data.response

class ResponseNewsFeed(val data: NewsFeedData) : BaseResponse()
