/*
 * Implements the local data contract by delegating tokens, the user, the flags and the
 * notification count to SharedPrefs. News feed calls go to the database's news feed DAO, while
 * favorites and the last visited artist live only in memory. Each favorites list is held twice: a
 * volatile snapshot that changes at once, and a MutableLiveData changed with postValue. This lets
 * a toggle made right after another build on the first change even before the posted value reaches
 * observers. clearData wipes preferences and empties both favorite lists, but touches neither the
 * database nor lastArtist.
 */
package cubes.youbox.data.source.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.artists.favorite.ArtistAction
import app.video.list.VideoAction
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.User
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.ArtistResponseData
import cubes.youbox.data.response.NewsFeed
import cubes.youbox.data.response.Video
import cubes.youbox.data.source.local.db.AppDatabase

class LocalSource(private val sharedPrefs: SharedPrefs, private val db: AppDatabase) : LocalDataSource {

    /**
     * Observers read this. Writes use postValue, so they may come from any thread, but the new
     * value arrives later on the main thread.
     */
    private val _favoriteArtists = MutableLiveData<List<Artist>>()
    @Volatile
    private var latestFavoriteArtists: List<Artist>? = null
    private val _favoriteVideos = MutableLiveData<List<Video>>()
    @Volatile
    private var latestFavoriteVideos: List<Video>? = null
    /**
     * Held only in this instance and not persisted. Unlike the favorites snapshots, it is not
     * volatile.
     */
    private var lastArtist: ArtistResponseData? = null

    override fun clearData() {
        sharedPrefs.clearData()

        latestFavoriteArtists = emptyList()
        latestFavoriteVideos = emptyList()
        _favoriteArtists.postValue(emptyList())
        _favoriteVideos.postValue(emptyList())
    }

    /**
     * Both null and an empty stored string give Result.Error. Anything else is wrapped in Success.
     */
    override fun getFirebaseToken() =
        sharedPrefs.getFirebaseToken().let {
            if (it.isNullOrEmpty()) Result.Error(Exception("SharedPrefs: no firebaseToken"))
            else Result.Success(it)
        }

    override fun saveFirebaseToken(token: String) = sharedPrefs.saveFirebaseToken(token)

    override fun getNewFirebaseToken() =
        sharedPrefs.getNewFirebaseToken().let {
            if (it.isNullOrEmpty()) Result.Error(Exception("SharedPrefs: no newFirebaseToken"))
            else Result.Success(it)
        }

    override fun saveNewFirebaseToken(token: String) = sharedPrefs.saveNewFirebaseToken(token)

    override fun firebaseTokenSent() = sharedPrefs.firebaseTokenSent()

    override fun saveFirebaseTokenNotSent() = sharedPrefs.saveFirebaseTokenSent(false)

    override fun saveFirebaseTokenSent() = sharedPrefs.saveFirebaseTokenSent(true)

    override fun firebaseTokenShouldBeUpdated() = sharedPrefs.firebaseTokenShouldBeUpdated()

    override fun saveFirebaseTokenShouldBeUpdated() = sharedPrefs.saveFirebaseTokenShouldBeUpdated(true)

    override fun saveFirebaseTokenUpdated() = sharedPrefs.saveFirebaseTokenShouldBeUpdated(false)

    override fun saveToken(token: String) = sharedPrefs.saveToken(token)

    /**
     * Only null gives Error here. SharedPrefs.getToken defaults to "", so a token that was never
     * saved comes back as Success holding an empty string.
     */
    override fun getToken() =
        sharedPrefs.getToken().let {
            if (it == null) Result.Error(Exception("SharedPrefs token == null"))
            else Result.Success(it)
        }

    override fun getRefreshToken() =
        sharedPrefs.getRefreshToken().let {
            if (it == null) Result.Error(Exception("SharedPrefs refreshToken == null"))
            else Result.Success(it)
        }

    override fun saveRefreshToken(token: String) = sharedPrefs.saveRefreshToken(token)

    /**
     * SharedPrefs.getUser returns null when no user JSON is stored, so that case becomes
     * Result.Error.
     */
    override fun getUser() =
        sharedPrefs.getUser().let {
            if (it == null) Result.Error(Exception("SharedPrefs user == null"))
            else Result.Success(it)
        }

    override fun saveUser(user: User) {
        sharedPrefs.saveUser(user)

        // Copies the user's unread count into the notifications counter. getNotificationsCount
        // then matches the last saved user until saveNotificationsCount is called directly.
        saveNotificationsCount(user.unread_notifications_count)
    }

    override fun isAutoPlayEnabled() = sharedPrefs.isAutoPlayEnabled()

    override fun getDeviceId() = sharedPrefs.getDeviceId()

    // Notifications
    override fun saveNotificationsCount(count: Int) {
        sharedPrefs.putNotificationsCount(count)
    }

    override fun getNotificationsCount() = sharedPrefs.getNotificationsCount()

    override fun toggleFavoriteArtist(artist: Artist, action: ArtistAction) {
        // Prefers the snapshot, then the LiveData value, then an empty list. This way a toggle
        // that follows a not-yet-delivered post still starts from the newest list.
        val favorites = latestFavoriteArtists ?: _favoriteArtists.value ?: emptyList()
        // Example: with [A], ADD B gives [A, B copy with favorite = true], and REMOVE A then gives
        // [B copy]. ADD does no duplicate check, so adding an artist already listed makes two
        // entries, and REMOVE drops every entry with that artist_id.
        val updated = when(action) {
            ArtistAction.ADD ->
                favorites + artist.copy(favorite = true)
            ArtistAction.REMOVE ->
                favorites.filter { it.artist_id != artist.artist_id }
        }
        // Set before posting, so the next toggle reads this list even if the post has not landed
        // yet.
        latestFavoriteArtists = updated
        _favoriteArtists.postValue(updated)
    }

    /**
     * Works like toggleFavoriteArtist, matching entries by video_id.
     */
    override fun toggleFavoriteVideo(video: Video, action: VideoAction) {
        val favorites = latestFavoriteVideos ?: _favoriteVideos.value ?: emptyList()
        val updated = when(action) {
            VideoAction.ADD ->
                favorites + video.copy(favorite = true)
            VideoAction.REMOVE ->
                favorites.filter { it.video_id != video.video_id }
        }
        latestFavoriteVideos = updated
        _favoriteVideos.postValue(updated)
    }

    /**
     * Returns the MutableLiveData itself, seen as LiveData through the interface.
     */
    override fun getFavoriteArtists() = _favoriteArtists

    override fun getFavoriteVideos() = _favoriteVideos

    /**
     * Replaces the whole list. The snapshot is set first for the same reason as in the toggles.
     */
    override fun saveFavoriteArtists(artists: List<Artist>) {
        latestFavoriteArtists = artists
        _favoriteArtists.postValue(artists)
    }

    override fun saveFavoriteVideos(videos: List<Video>) {
        latestFavoriteVideos = videos
        _favoriteVideos.postValue(videos)
    }

    /**
     * Each call asks the DAO afresh. This class keeps no news feed state of its own.
     */
    override fun getNewsFeed(): LiveData<List<NewsFeed>> {
        return db.newsFeedDao().getAll()
    }

    override suspend fun addNewsFeed(newsFeed: NewsFeed) {
        db.newsFeedDao().add(newsFeed)
    }

    override suspend fun updateNewsFeeds(newsFeeds: List<NewsFeed>) {
        db.newsFeedDao().update(newsFeeds)
    }

    override suspend fun deleteNewsFeed(newsFeed: NewsFeed) {
        db.newsFeedDao().delete(newsFeed)
    }

    override fun cacheLastArtist(data: ArtistResponseData?) {
        this.lastArtist = data
    }

    override fun getLastArtistCached() = lastArtist
}
