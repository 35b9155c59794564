/*
 * Declares the on-device storage contract. Tokens, the second Firebase token and the user come
 * back wrapped in Result, while the sent and should-update flags are plain booleans that paired
 * save calls set on and off. Favorites and the news feed are exposed as LiveData for observers.
 * News feed writes are suspend functions, so callers must run them inside a coroutine.
 */
package cubes.youbox.data.source.local

import androidx.lifecycle.LiveData
import app.artists.favorite.ArtistAction
import app.video.list.VideoAction
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.User
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.ArtistResponseData
import cubes.youbox.data.response.NewsFeed
import cubes.youbox.data.response.Video

interface LocalDataSource {

    fun clearData()

    fun getFirebaseToken(): Result<String>
    fun saveFirebaseToken(token: String)

    /**
     * A second Firebase token slot, stored separately from the one returned by getFirebaseToken.
     */
    fun getNewFirebaseToken(): Result<String>
    fun saveNewFirebaseToken(token: String)

    fun firebaseTokenSent(): Boolean
    fun saveFirebaseTokenNotSent()
    fun saveFirebaseTokenSent()

    /**
     * Reads a flag that saveFirebaseTokenShouldBeUpdated turns on and saveFirebaseTokenUpdated
     * turns off.
     */
    fun firebaseTokenShouldBeUpdated(): Boolean
    fun saveFirebaseTokenShouldBeUpdated()
    fun saveFirebaseTokenUpdated()

    fun saveToken(token: String)
    fun getToken(): Result<String>

    fun saveRefreshToken(token: String)
    fun getRefreshToken(): Result<String>

    fun getUser(): Result<User>
    fun saveUser(user: User)

    fun isAutoPlayEnabled(): Boolean

    fun getDeviceId(): String

    // Notifications
    fun saveNotificationsCount(count: Int)
    fun getNotificationsCount(): Int

    // Favorites
    fun getFavoriteArtists(): LiveData<List<Artist>>
    fun saveFavoriteArtists(artists: List<Artist>)
    /**
     * The action picks between adding the artist and removing it. The same pattern holds for
     * toggleFavoriteVideo.
     */
    fun toggleFavoriteArtist(artist: Artist, action: ArtistAction)

    fun getFavoriteVideos(): LiveData<List<Video>>
    fun saveFavoriteVideos(videos: List<Video>)
    fun toggleFavoriteVideo(video: Video, action: VideoAction)

    fun getNewsFeed(): LiveData<List<NewsFeed>>
    suspend fun addNewsFeed(newsFeed: NewsFeed)
    suspend fun updateNewsFeeds(newsFeeds: List<NewsFeed>)
    suspend fun deleteNewsFeed(newsFeed: NewsFeed)

    // last artist was visited
    fun cacheLastArtist(data: ArtistResponseData?)
    fun getLastArtistCached(): ArtistResponseData?
}
