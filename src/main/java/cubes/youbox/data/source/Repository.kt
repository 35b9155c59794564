/*
 * Repository sits between the app and two data sources. For most calls it reads the stored API
 * token from localDataSource, calls remoteDataSource with it, and unwraps the nested payload
 * (result.data.data) into a Result.Success. On some successes it also writes state back locally:
 * the tokens, the user, favorites, the last viewed artist, the notification count and the
 * push-token flags. It keeps two in-memory listener lists, for profile changes and for the unread
 * count, and calls them from loadUser and saveNotificationsCount. A token must be stored by login
 * or refreshToken before the token-based calls; without one, most of them throw
 * IllegalStateException, while the news feed methods return the Error instead.
 */
package cubes.youbox.data.source

import android.content.Context

import androidx.lifecycle.LiveData

import cubes.youbox.YouBoxApplication
import cubes.youbox.data.model.ProfileData
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.Result.Error
import cubes.youbox.data.model.Result.Success
import cubes.youbox.data.model.SingletonHolder
import cubes.youbox.data.model.User
import cubes.youbox.data.model.WatchingStatus
import cubes.youbox.data.response.AllArtistsResponseData
import cubes.youbox.data.response.AllVideosResponseData
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.ArtistResponseData
import cubes.youbox.data.response.BaseResponse
import cubes.youbox.data.response.CarouselData
import cubes.youbox.data.response.CommentApi
import cubes.youbox.data.response.DeviceLiveData
import cubes.youbox.data.response.Genre
import cubes.youbox.data.response.HomeData
import cubes.youbox.data.response.Livestream
import cubes.youbox.data.response.LivestreamsResponseData
import cubes.youbox.data.response.LoginResponseData
import cubes.youbox.data.response.NewsFeedApi
import cubes.youbox.data.response.PremiumOffer
import cubes.youbox.data.response.ResponseSendComment
import cubes.youbox.data.response.SearchItem
import cubes.youbox.data.response.SerialData
import cubes.youbox.data.response.SignUpResponse
import cubes.youbox.data.response.TipsListItem
import cubes.youbox.data.response.TopUpResponseData
import cubes.youbox.data.response.Transaction
import cubes.youbox.data.response.Video
import cubes.youbox.data.response.VotingListItem
import cubes.youbox.data.response.VotingResultItem
import cubes.youbox.data.response.VotingStateData
import cubes.youbox.data.source.local.LocalDataSource
import cubes.youbox.data.source.remote.RemoteDataSource

import app.analytics.AnalyticsHub
import app.base.log
import app.ui.list.Section
import app.artists.favorite.ArtistAction
import app.video.list.VideoAction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is internal, so code outside this module cannot build a Repository directly and
 * goes through the companion object.
 */
class Repository internal constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : DataRepository {

    /**
     * Instances are built through RepositoryFactory from a Context, which supplies both the
     * remote and local data sources.
     */
    companion object : SingletonHolder<Repository, Context>(RepositoryFactory)

    private val TAG = "repository"

    /**
     * Callbacks added by setOnProfileChangedListener; this class only ever adds to the list. Each
     * registered callback stays for the repository's lifetime, and a lambda registered twice is
     * called twice.
     */
    private val onProfileChangedListeners = mutableListOf<(User) -> Unit>()
    /**
     * Unread-count callbacks that saveNotificationsCount calls with each new count; like the
     * profile list, entries are only added.
     */
    private val onNotificationCountChanged = mutableListOf<(Int) -> Unit>()

    /**
     * Calls every profile listener in the order they were registered, on the caller's thread.
     * loadUser switches to Dispatchers.Main before calling this.
     */
    internal fun notifyProfileChanged(newUser: User) {
        onProfileChangedListeners.forEach { listener: (User) -> Unit -> listener(newUser) }
    }

    // Authorization
    override suspend fun login(
        email: String,
        password: String
    ): Result<LoginResponseData> = when (val result = remoteDataSource.login(email, password)) {
        is Success -> {
            // The API token, refresh token and user are saved before the push-token block below.
            // sendFirebaseToken reads the API token from local storage, so running it first would
            // find no token and throw.
            localDataSource.saveToken(result.data.data.api_token)
            localDataSource.saveRefreshToken(result.data.data.refresh_token)
            localDataSource.saveUser(result.data.data.user)
            // A push token stored while logged out (onNewToken) reaches the server with the new
            // session; a failed send leaves it marked not sent and does not fail the log in.
            if (!localDataSource.firebaseTokenSent())
                (localDataSource.getFirebaseToken() as? Success)?.let { sendFirebaseToken(it.data) }
            // Callers get the inner LoginResponseData rather than the response wrapper; a remote
            // Error is returned unchanged, and nothing is saved in that case.
            Success(result.data.data)
        }
        is Error -> result
    }

    // Favorites
    override suspend fun toggleFavoriteArtist(
        artist: Artist,
        artistAction: ArtistAction
    ): Result<BaseResponse> = when (val token = localDataSource.getToken()) {
        is Success -> {
            // The server is asked first, and the local favorites are changed only on a remote
            // Success, so a failed request leaves the local list as it was. A missing token throws
            // before any request is made.
            when (val result = remoteDataSource.toggleFavoriteArtist(
                token = token.data,
                artistId = artist.artist_id,
                action = artistAction.action
            )) {
                is Success -> {
                    // The same artistAction is applied locally, so the local list follows whatever
                    // the server accepted (add or remove).
                    localDataSource.toggleFavoriteArtist(artist, artistAction)
                    result
                }
                else -> result
            }
        }
        is Error -> throw IllegalStateException("Token null!")
    }

    /**
     * Works like toggleFavoriteArtist: remote first, then the local favorite videos are changed
     * only on success, with the same videoAction.
     */
    override suspend fun toggleFavoriteVideo(
        video: Video,
        videoAction: VideoAction
    ): Result<BaseResponse> = when (val token = localDataSource.getToken()) {
        is Success -> {
            when (val result = remoteDataSource.toggleFavoriteVideo(
                token = token.data,
                videoId = video.video_id,
                action = videoAction.action
            )) {
                is Success -> {
                    localDataSource.toggleFavoriteVideo(video, videoAction)
                    result
                }
                else -> result
            }
        }
        is Error -> throw IllegalStateException("Token null!")
    }

    /**
     * Cache first. Any non-null value in the local LiveData is returned with no network call, and
     * that includes an empty list: a cached [] gives Success([]). The server is asked only when
     * the LiveData holds null.
     */
    override suspend fun getFavoriteArtists(): Result<List<Artist>> {
        val artists = localDataSource.getFavoriteArtists().value
        if (artists != null) {
            return Success(artists)
        }
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.favoriteArtists(token.data)) {
                    is Success -> {
                        // The fetched list is stored in the local source before it is returned. A
                        // remote Error returns unchanged and stores nothing.
                        localDataSource.saveFavoriteArtists(result.data.data)
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Same cache-first rule as getFavoriteArtists: any non-null local value, even empty, skips the
     * request.
     */
    override suspend fun getFavoriteVideos(): Result<List<Video>> {
        val videos = localDataSource.getFavoriteVideos().value
        if (videos != null) {
            return Success(videos)
        }
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.favoriteVideos(token.data)) {
                    is Success -> {
                        localDataSource.saveFavoriteVideos(result.data.data)
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Returns the local LiveData directly and never triggers a request; getFavoriteArtists is the
     * method that fetches when nothing is held.
     */
    override fun getFavoriteArtistsLive(): LiveData<List<Artist>> =
        localDataSource.getFavoriteArtists()

    /**
     * Local LiveData only, no request; getFavoriteVideos does the fetching.
     */
    override fun getFavoriteVideosLive(): LiveData<List<Video>> =
        localDataSource.getFavoriteVideos()


    // Forgot Password
    override suspend fun forgotPassword(email: String): Result<BaseResponse> =
        remoteDataSource.forgotPassword(email)

    // Sign Up
    override suspend fun signUp(
        username: String,
        email: String,
        password: String,
        passwordConfirmation: String
    ): Result<SignUpResponse> = remoteDataSource.signUp(username, email, password, passwordConfirmation)

    // User
    override suspend fun loadUser(notify: Boolean): Result<User> {
        // On a remote Error this does not return the Error. It returns the locally stored user
        // from localDataSource.getUser(), which may be older than the server copy, or the local
        // Error if no user was ever saved. A missing token throws.
        when (val token = localDataSource.getToken()) {
            is Success -> {
                return when (val result = remoteDataSource.loadUser(token.data)) {
                    is Success -> {
                        localDataSource.saveUser(result.data.data.user)
                        // With notify set, withContext runs every profile listener on the main
                        // dispatcher and suspends loadUser until they all return. This holds even
                        // when loadUser itself runs on IO, as in editProfile's background reload.
                        if (notify) {
                            withContext(Dispatchers.Main) {
                                notifyProfileChanged(result.data.data.user)
                            }
                        }
                        // The returned user is the same object that was just saved locally and
                        // handed to the listeners.
                        Success(result.data.data.user)
                    }
                    is Error -> {
                        localDataSource.getUser()
                    }
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the top-up payload; no local state is changed.
     */
    override suspend fun topUp(amount: Int): Result<TopUpResponseData> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.topUp(token.data, amount)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    // Token
    override fun saveNotificationsCount(count: Int) {
        // Stores the count, then calls each count listener synchronously on the caller's thread,
        // in registration order. refreshToken, getNewsFeed and the news feed mark and remove
        // methods all go through here, so every listener sees their counts.
        localDataSource.saveNotificationsCount(count)
        onNotificationCountChanged.forEach { listener: (Int) -> Unit -> listener(count) }
    }

    override fun setOnNotificationsCountChangedListener(listener: ((Int) -> Unit)?) {
        // A null listener is ignored. There is no duplicate check, so adding the same listener
        // twice makes it fire twice per count change.
        if (listener != null) onNotificationCountChanged.add(listener)
    }

    override fun setOnProfileChangedListener(listener: ((User) -> Unit)?) {
        if (listener != null) onProfileChangedListeners.add(listener)
    }

    override fun getNotificationsCount(): Int = localDataSource.getNotificationsCount()

    override fun getNewFirebaseToken(): Result<String> = localDataSource.getNewFirebaseToken()

    override fun getToken(): Result<String> = localDataSource.getToken()

    override fun getRefreshToken(): Result<String> = localDataSource.getRefreshToken()

    override fun getFirebaseToken(): Result<String> = localDataSource.getFirebaseToken()

    /**
     * Takes the api token and the refresh token. On success the api token, refresh token and user
     * are all replaced.
     */
    override suspend fun refreshToken(token: String, refreshToken: String): Result<Unit> {
        // The tokens are passed in rather than read locally. On a remote Error nothing local
        // changes, so the old API token, refresh token and user stay stored.
        return when (val result = remoteDataSource.refreshToken(
            token = token,
            refreshToken = refreshToken
        )) {
            is Success -> {
                val data = result.data.data
                log("Refresh token success.")
                localDataSource.saveToken(data.api_token)
                localDataSource.saveRefreshToken(data.refresh_token)
                localDataSource.saveUser(data.user)
                // Going through saveNotificationsCount, not the local source directly, also
                // notifies the listeners. For example, an unread_notifications_count of 5 is
                // stored and each count listener receives 5.
                saveNotificationsCount(data.user.unread_notifications_count)
                log("Unread notifications: ${data.user.unread_notifications_count}")
                Success(Unit)
            }
            is Error -> result
        }
    }

    /**
     * Only local storage is cleared. The listener lists held by this repository keep their
     * entries.
     */
    override fun clearData() {
        localDataSource.clearData()
    }

    override fun isAutoPlayEnabled(): Boolean = localDataSource.isAutoPlayEnabled()

    /**
     * On Success the user is also handed to AnalyticsHub. apply returns the same Result, so an
     * Error passes through with no analytics call.
     */
    override fun getUser(): Result<User> =
        localDataSource.getUser().apply {
            if (this is Success) {
                AnalyticsHub.getInstance().setUserObj(this.data)
            }
        }

    override fun firebaseTokenSent(): Boolean = localDataSource.firebaseTokenSent()

    override fun firebaseTokenShouldUpdate(): Boolean =
        localDataSource.firebaseTokenShouldBeUpdated()

    /**
     * The token is stored and marked not sent before any request. If the request fails, or the
     * method throws for lack of an API token, the flag stays not sent, and the next successful
     * login re-sends the stored token. Only a remote Success marks it sent.
     */
    override suspend fun sendFirebaseToken(firebaseToken: String): Result<Unit> {
        localDataSource.saveFirebaseToken(firebaseToken)
        localDataSource.saveFirebaseTokenNotSent()

        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.sendFirebaseToken(token.data, firebaseToken)) {
                    is Success -> {
                        log("FirebaseToken Sent")
                        localDataSource.saveFirebaseTokenSent()
                        Success(Unit)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Marks an update as pending and stores the new token before contacting the server. If the
     * server call fails, the pending flag stays set, which firebaseTokenShouldUpdate reports, so
     * the update can be retried.
     */
    override suspend fun updateFirebaseToken(newFirebaseToken: String): Result<Unit> {
        localDataSource.saveFirebaseTokenShouldBeUpdated()
        localDataSource.saveNewFirebaseToken(newFirebaseToken)

        // Both values are read before branching. The API token only matters when a push token is
        // already stored; otherwise the fallback goes through sendFirebaseToken, which reads the
        // API token itself and throws if it is missing.
        val firebaseToken = localDataSource.getFirebaseToken()
        val token = localDataSource.getToken()

        return when (firebaseToken) {
            is Success -> {
                when (token) {
                    is Success -> {
                        when (val result = remoteDataSource.updateFirebaseToken(
                            token = token.data,
                            oldFirebaseToken = firebaseToken.data,
                            newFirebaseToken = newFirebaseToken
                        )) {
                            is Success -> {
                                // Only after the server accepts the change is the pending flag
                                // cleared and the new token made the current one. Until then
                                // getFirebaseToken still returns the old token.
                                localDataSource.saveFirebaseTokenUpdated()
                                localDataSource.saveFirebaseToken(newFirebaseToken)
                                log("FirebaseToken Updated")
                                Success(Unit)
                            }
                            is Error -> result
                        }
                    }
                    is Error -> throw IllegalStateException("Token null!")
                }
            }
            is Error -> {
                // With no stored push token there is nothing to update. The pending flag is
                // cleared and the new token is registered as a first send, which also decides the
                // result.
                localDataSource.saveFirebaseTokenUpdated()
                return sendFirebaseToken(newFirebaseToken)
            }
        }
    }

    /**
     * With no stored push token, that Error is returned and no request is made. On success only
     * the sent flag changes; this method does not clear the stored token, so a later login finds
     * it not sent and sends it again.
     */
    override suspend fun removeFirebaseToken(): Result<Unit> {
        return when (val firebaseToken = localDataSource.getFirebaseToken()) {
            is Success -> {
                when (val token = localDataSource.getToken()) {
                    is Success -> {
                        when (val result = remoteDataSource.removeFirebaseToken(
                            token = token.data,
                            firebaseToken = firebaseToken.data
                        )) {
                            is Success -> {
                                localDataSource.saveFirebaseTokenNotSent()
                                log("FirebaseToken Removed")
                                Success(Unit)
                            }
                            is Error -> result
                        }
                    }
                    is Error -> throw IllegalStateException("Token null!")
                }
            }
            is Error -> firebaseToken
        }
    }

    // Home
    override suspend fun getHome(): Result<HomeData> =
        when (val token = localDataSource.getToken()) {
            is Success -> {
                // Unwraps the home payload; a missing token throws.
                when (val result = remoteDataSource.getHome(token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }

    /**
     * No API token is used here, so this works while logged out. Items are sorted by orderId
     * ascending; sortedBy is stable, so items with equal orderId keep the server's order. For
     * example, orderIds 3, 1, 2 come back as 1, 2, 3.
     */
    override suspend fun getPremiumContent(): Result<CarouselData> {
        return when (val result = remoteDataSource.getPremiumContent()) {
            is Success -> {
                Success(
                    CarouselData(
                        result.data.defaultCarousellItemDuration,
                        result.data.data.sortedBy { it.orderId }
                    )
                )
            }
            is Error -> result
        }
    }

    /**
     * Same rebuild as getPremiumContent, also without a token: the server's default item duration
     * plus the items sorted by orderId.
     */
    override suspend fun getHomeCarousel(): Result<CarouselData> =
        when (val result = remoteDataSource.getHomeCarousel()) {
            is Success -> Success(
                CarouselData(
                    result.data.defaultCarousellItemDuration,
                    result.data.data.sortedBy { it.orderId }
                )
            )
            is Error -> result
        }

    // Profile
    override suspend fun changePassword(
        password: String,
        newPassword: String,
        newPasswordConfirm: String
    ): Result<BaseResponse> {
        // The remote Result is returned as is, wrapper included, rather than unwrapped as the data
        // getters do.
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                remoteDataSource.changePassword(
                    token.data,
                    password,
                    newPassword,
                    newPasswordConfirm
                )
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    /**
     * Like changePassword, the remote BaseResponse result passes through unchanged.
     */
    override suspend fun upgradeClientToPremium(subscription: String): Result<BaseResponse> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                remoteDataSource.upgradeClientToPremium(
                    token = token.data,
                    subscription = subscription
                )
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    /**
     * Success is returned as soon as the server accepts the edit. The fresh profile arrives later,
     * through the reload below and the profile listeners.
     */
    override suspend fun editProfile(user: User, profileData: ProfileData): Result<Unit> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.editProfile(token.data, profileData = profileData)) {
                    is Success -> {
                        // Reload the edited profile in the background
                        GlobalScope.launch(Dispatchers.IO) {
                            // The reload runs in GlobalScope, so cancelling editProfile's caller
                            // does not stop it. loadUser(true) saves the fresh user and notifies
                            // the listeners on Main; if the token is gone by then, its exception
                            // is raised inside this launched coroutine and does not reach
                            // editProfile's caller.
                            loadUser(true)
                        }
                        Success(Unit)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the premium offer payload; a missing token throws.
     */
    override suspend fun premiumOffer(): Result<PremiumOffer> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                return when (val premiumOffer = remoteDataSource.premiumOffer(token.data)) {
                    is Success -> Success(premiumOffer.data.data)
                    is Error -> premiumOffer
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    // Artists & Videos
    override suspend fun getArtistsCategory(category: Section): Result<List<Artist>> {
        // Maps the section to the path segment the server expects; for example Section.Top10
        // becomes "top". Favorites returns early through the cache-first getFavoriteArtists. Any
        // other section, such as Private or Premium, throws IllegalArgumentException before the
        // token is read.
        val c = when (category) {
            Section.Favorites -> return getFavoriteArtists()
            Section.New -> "new"
            Section.Top10 -> "top"
            Section.YouBox -> "youbox"
            else -> {
                throw IllegalArgumentException("Artists Category - $category")
            }
        }
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.artistsCategory(token.data, c)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the full artists payload; a missing token throws.
     */
    override suspend fun getArtists(): Result<AllArtistsResponseData> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.artists(token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Single-entry cache keyed by artist id. With artist 7 cached, a request for 7 returns the
     * cache with no network call, while a request for 9 fetches and replaces the cache with artist
     * 9. buyLivestream empties the cache.
     */
    override suspend fun getArtist(id: Int): Result<ArtistResponseData> {
        val last = localDataSource.getLastArtistCached()
        if (last != null && last.artist.artist_id == id) {
            return Success(last)
        }
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.artist(token.data, id)) {
                    is Success -> {
                        val data = result.data.data
                        localDataSource.cacheLastArtist(data)
                        Success(data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * On success the stored unread count is lowered by one and the listeners are told; for
     * example, 4 becomes 3. Without a token, the token Error is returned instead of throwing.
     */
    override suspend fun markNewsFeedAsReed(newsFeed: NewsFeedApi): Result<Unit> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.markAsReadNewsFeed(token = token.data, id = newsFeed.id)) {
                    is Success -> {
                        saveNotificationsCount(getNotificationsCount() - 1)
                        Success(Unit)
                    }
                    is Error -> result
                }
            }
            is Error -> token
        }
    }

    override suspend fun removeNewsFeed(newsFeed: NewsFeedApi): Result<Unit> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.removeNewsFeed(token = token.data, id = newsFeed.id)) {
                    is Success -> {
                        // Only an unread item lowers the count. Removing a read item at a count of
                        // 4 leaves it at 4; removing an unread one makes it 3.
                        if (newsFeed.read.not()) {
                            saveNotificationsCount(getNotificationsCount() - 1)
                        }
                        Success(Unit)
                    }
                    is Error -> result
                }
            }
            is Error -> token
        }
    }

    /**
     * Without a token, the token Error is returned instead of throwing.
     */
    override suspend fun getNewsFeed(): Result<List<NewsFeedApi>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.newsFeed(token = token.data)) {
                    is Success -> {
                        // The server's unread total replaces whatever count is stored, including
                        // any lowered by markNewsFeedAsReed or removeNewsFeed, and the count
                        // listeners are notified.
                        result.data.data.apply {
                            saveNotificationsCount(unread)
                        }
                        // Only the item list is returned; the unread total reaches callers through
                        // the count listeners.
                        Success(result.data.data.list)
                    }
                    is Error -> result
                }
            }
            is Error -> token
        }
    }

    /**
     * Unwraps the livestreams payload for a logged-in user; a missing token throws.
     */
    override suspend fun getLivestreams(): Result<LivestreamsResponseData> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.livestreams(token = token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Returns only the livestream object nested in the response payload.
     */
    override suspend fun getLivestream(id: Int): Result<Livestream> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.livestream(token = token.data, id = id)) {
                    is Success -> {
                        Success(result.data.data.livestream)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the user's own videos; a missing token throws.
     */
    override suspend fun getMyVideos(): Result<List<Video>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.getMyVideos(token = token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * No token is read, so this works while logged out and never throws for a missing token.
     */
    override suspend fun getLivestreamsUnAuth(): Result<LivestreamsResponseData> {
        return when (val result = remoteDataSource.livestreamsUnAuth()) {
            is Success -> {
                Success(result.data.data)
            }
            is Error -> result
        }
    }

    /**
     * Also token-free; the id is passed as a String.
     */
    override suspend fun getSerialData(
        id: String
    ): Result<SerialData> {
        return when (val result = remoteDataSource.getSerialData(id = id)) {
            is Success -> {
                Success(result.data.data)
            }
            is Error -> result
        }
    }

    /**
     * The response carries related videos beside the video. copy builds a Video with
     * related_videos filled from that sibling field, so callers get one object.
     */
    override suspend fun getVideo(id: Int): Result<Video> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.video(token = token.data, id = id)) {
                    is Success -> {
                        Success(result.data.data.video.copy(related_videos = result.data.data.related_videos))
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the full videos payload; a missing token throws.
     */
    override suspend fun getVideos(): Result<AllVideosResponseData> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.videos(token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Same mapping as getArtistsCategory with two more sections: Private becomes "private" and
     * Premium becomes "premium-members". Favorites goes through the cache-first getFavoriteVideos.
     */
    override suspend fun getVideosCategory(category: Section): Result<List<Video>> {
        val c = when (category) {
            Section.Favorites -> return getFavoriteVideos()
            Section.Top10 -> "top"
            Section.YouBox -> "youbox"
            Section.New -> "new"
            Section.Private -> "private"
            Section.Premium -> "premium-members"
            else -> {
                throw IllegalArgumentException("Videos Category - $category")
            }
        }
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.videosCategory(token.data, c)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * The type string goes to the server unchanged, alongside the id it qualifies.
     */
    override suspend fun getComments(id: Int, type: String): Result<List<CommentApi>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.getComments(
                    token = token.data,
                    id = id,
                    type = type
                )) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * The send result is returned unwrapped, as the remote source produced it.
     */
    override suspend fun sendComment(
        id: Int,
        type: String,
        content: String
    ): Result<ResponseSendComment> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                remoteDataSource.sendComment(
                    token = token.data,
                    id = id,
                    type = type,
                    content = content
                )
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    /**
     * Unwraps the transaction list; a missing token throws.
     */
    override suspend fun getTransactions(): Result<List<Transaction>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.getTransactions(token = token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the voting list; a missing token throws.
     */
    override suspend fun getVotingList(): Result<List<VotingListItem>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.getVotingList(token = token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the voting state; a missing token throws.
     */
    override suspend fun getVotingState(): Result<VotingStateData> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.getVotingState(token = token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the voting results; a missing token throws.
     */
    override suspend fun getVotingResults(): Result<List<VotingResultItem>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.getVotingResults(token = token.data)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    override suspend fun sendVotes(
        id1: Int,
        id2: Int,
        id3: Int
    ): Result<BaseResponse> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                // The three ids are sent in fixed order: id1, id2, id3. Passing them in a
                // different order sends different votes.
                remoteDataSource.sendVotes(
                    token = token.data,
                    id1 = id1,
                    id2 = id2,
                    id3 = id3
                )
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    // Search
    override suspend fun search(term: String): Result<List<SearchItem>> {
        // The log line includes the raw search term.
        log("searching... $term ")
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                // Only the results list inside the search payload is returned.
                when (val result = remoteDataSource.search(token = token.data, term = term)) {
                    is Success -> {
                        Success(result.data.data.results)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    override suspend fun uploadVideo(
            videoPath: String,
            title: String,
            location: String,
            description: String,
            genres: List<String>,
            listener: (Int) -> Unit
    ): Result<BaseResponse> {
        // The listener is forwarded unchanged to the remote upload; the repository never calls it
        // itself. The remote result passes through as is.
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                remoteDataSource.uploadVideo(
                    token.data,
                    videoPath,
                    title,
                    location,
                    description,
                    genres,
                    listener
                )
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    override suspend fun checkDeviceAllowedToConnect(id: Int): Result<DeviceLiveData> {
        // When gmsAvailable is true, the stored push token is sent as the device identifier, and
        // its Error is returned before the API token is checked. Otherwise the locally stored
        // device id is sent. Either value goes in the firebaseToken parameter.
        val deviceId = if (YouBoxApplication.gmsAvailable) {
            when (val firebaseToken = localDataSource.getFirebaseToken()) {
                is Success -> {
                    firebaseToken.data
                }
                is Error -> return firebaseToken
            }
        } else {
            localDataSource.getDeviceId()
        }
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.checkDeviceAllowedToConnect(
                        token = token.data,
                        id = id,
                        firebaseToken = deviceId
                )) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * Unwraps the tips list for one livestream; a missing token throws.
     */
    override suspend fun tipsList(livestreamId: Int): Result<List<TipsListItem>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                when (val result = remoteDataSource.tipsList(
                    token = token.data,
                    livestreamId = livestreamId
                )) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    /**
     * The tip result is returned unwrapped.
     */
    override suspend fun tip(amount: Int, livestreamId: Int): Result<BaseResponse> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                remoteDataSource.tip(
                    token = token.data,
                    amount = amount,
                    livestreamId = livestreamId
                )
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    override suspend fun buyLivestream(liveId: Int): Result<BaseResponse> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                // Buying goes through the generic buyService with the fixed service name
                // "livestream" and the livestream id as serviceId.
                remoteDataSource.buyService(
                    token = token.data,
                    serviceId = liveId,
                    serviceName = "livestream"
                ).also {
                    // A bought ticket changes the cached artist page's access, so it is fetched anew.
                    if (it is Success) localDataSource.cacheLastArtist(null)
                }
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    /**
     * Token-free; returns only the watching number from the payload.
     */
    override suspend fun getLivestreamWatchingCount(id: Int): Result<Int> {
        return when (val result = remoteDataSource.livestreamWatchingCount(id = id)) {
            is Success -> {
                Success(result.data.data.watching)
            }
            is Error -> result
        }
    }

    override suspend fun sendWatchingStatus(
            type: String,
            id: Int,
            status: WatchingStatus
    ): Result<Unit> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                // The status goes to the server as its api_name string. A successful response body
                // is discarded and Unit returned.
                when (val result = remoteDataSource.sendWatchingStatus(
                        token = token.data,
                        type = type,
                        id = id,
                        status = status.api_name
                )) {
                    is Success -> Success(Unit)
                    is Error -> result
                }
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    override suspend fun toggleCommentLike(id: Int, action: String): Result<BaseResponse> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                // The action string is passed through unchanged and the remote result returned as
                // is.
                remoteDataSource.toggleCommentLike(
                    token = token.data,
                    id = id,
                    action = action
                )
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    override suspend fun getGenres(): Result<List<Genre>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                // Unwraps the genre list; a missing token throws.
                when (val genres = remoteDataSource.getGenres(token = token.data)) {
                    is Success -> Success(genres.data.data)
                    is Error -> genres
                }
            }
            is Error -> {
                throw IllegalStateException("Token null!")
            }
        }
    }

    override suspend fun getGroupArtists(groupId: Int): Result<List<Artist>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                // Unwraps the artists of one group; a missing token throws.
                when (val result = remoteDataSource.getGroupArtists(token = token.data, groupId = groupId)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }

    override suspend fun getGroupVideos(groupId: Int): Result<List<Video>> {
        return when (val token = localDataSource.getToken()) {
            is Success -> {
                // Unwraps the videos of one group; a missing token throws.
                when (val result = remoteDataSource.getGroupVideos(token = token.data, groupId = groupId)) {
                    is Success -> {
                        Success(result.data.data)
                    }
                    is Error -> result
                }
            }
            is Error -> throw IllegalStateException("Token null!")
        }
    }
}
