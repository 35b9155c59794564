/*
 * Defines the data contract the app codes against for accounts, profile, videos, artists, voting,
 * comments, livestreams, payments, news feed and push tokens. Most members are suspend functions
 * that return Result, so callers run them in a coroutine and branch on success or failure. A few
 * members do not suspend and return values such as the notification count, the user and tokens
 * directly. Two LiveData members let screens observe favorite artists and videos instead of
 * fetching them once.
 */
package cubes.youbox.data.source

import androidx.lifecycle.LiveData

import cubes.youbox.data.model.ProfileData
import cubes.youbox.data.model.Result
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

import app.ui.list.Section
import app.artists.favorite.ArtistAction
import app.video.list.VideoAction

interface DataRepository {
    /**
     * The listener type is nullable, so null is a valid argument; the callback receives the new
     * count as an Int.
     */
    fun setOnNotificationsCountChangedListener(listener: ((Int) -> Unit)?)
    /**
     * Also nullable; the callback is handed the changed User.
     */
    fun setOnProfileChangedListener(listener: ((User) -> Unit)?)
    fun isAutoPlayEnabled(): Boolean
    fun saveNotificationsCount(count: Int)
    fun getNotificationsCount(): Int
    /**
     * Returns without suspending, so it cannot await any request; loadUser is the suspend
     * counterpart.
     */
    fun getUser(): Result<User>
    suspend fun login(email: String, password: String): Result<LoginResponseData>
    suspend fun signUp(username: String, email: String, password: String, passwordConfirmation: String): Result<SignUpResponse>
    /**
     * notify defaults to false; reloadUserAfterEdit calls it with true after a profile edit.
     */
    suspend fun loadUser(notify: Boolean = false): Result<User>
    suspend fun editProfile(user: User, profileData: ProfileData): Result<Unit>
    suspend fun getVideos(): Result<AllVideosResponseData>
    suspend fun getVideo(id: Int): Result<Video>
    /**
     * The Section argument selects which video category is returned; getArtistsCategory takes the
     * same type for artists.
     */
    suspend fun getVideosCategory(section: Section): Result<List<Video>>
    suspend fun getArtistsCategory(section: Section): Result<List<Artist>>
    suspend fun getGenres(): Result<List<Genre>>
    suspend fun getArtists(): Result<AllArtistsResponseData>
    /**
     * Takes exactly three ids, so a vote submission always carries three choices.
     */
    suspend fun sendVotes(id1: Int, id2: Int, id3: Int): Result<BaseResponse>
    /**
     * listener is called with Int values during the call, while the returned Result arrives only
     * when the upload finishes.
     */
    suspend fun uploadVideo(
        videoPath: String,
        title: String,
        location: String,
        description: String,
        genres: List<String>,
        listener: (Int) -> Unit
    ): Result<BaseResponse>
    suspend fun changePassword(
        password: String,
        newPassword: String,
        newPasswordConfirm: String
    ): Result<BaseResponse>

    /**
     * action is a plain String, unlike the typed ArtistAction and VideoAction used by the favorite
     * toggles below.
     */
    suspend fun toggleCommentLike(id: Int, action: String): Result<BaseResponse>
    /**
     * id and type together select the item, matching the pair getComments takes to list that
     * item's comments.
     */
    suspend fun sendComment(id: Int, type: String, content: String): Result<ResponseSendComment>
    suspend fun getComments(id: Int, type: String): Result<List<CommentApi>>
    suspend fun forgotPassword(email: String): Result<BaseResponse>
    suspend fun sendWatchingStatus(type: String, id: Int, status: WatchingStatus): Result<Unit>
    /**
     * Tokens are read without suspending; refreshToken takes both, so callers read them first and
     * pass them in.
     */
    fun getToken(): Result<String>
    fun getRefreshToken(): Result<String>
    suspend fun refreshToken(token: String, refreshToken: String): Result<Unit>
    suspend fun getVotingList(): Result<List<VotingListItem>>
    suspend fun getVotingResults(): Result<List<VotingResultItem>>
    /**
     * Push-token group: two Boolean checks, non-suspending reads of the current and new token,
     * then suspend calls to update, send or remove it.
     */
    fun firebaseTokenShouldUpdate(): Boolean
    fun firebaseTokenSent(): Boolean
    fun getFirebaseToken(): Result<String>
    fun getNewFirebaseToken(): Result<String>
    suspend fun updateFirebaseToken(newFirebaseToken: String): Result<Unit>
    suspend fun sendFirebaseToken(firebaseToken: String): Result<Unit>
    suspend fun removeFirebaseToken(): Result<Unit>
    suspend fun search(term: String): Result<List<SearchItem>>
    suspend fun getHome(): Result<HomeData>
    suspend fun getLivestream(id: Int): Result<Livestream>
    suspend fun getLivestreamWatchingCount(id: Int): Result<Int>
    suspend fun getLivestreamsUnAuth(): Result<LivestreamsResponseData>
    suspend fun getLivestreams(): Result<LivestreamsResponseData>
    suspend fun buyLivestream(liveId: Int): Result<BaseResponse>
    suspend fun checkDeviceAllowedToConnect(id: Int): Result<DeviceLiveData>
    suspend fun getMyVideos(): Result<List<Video>>
    /**
     * Both carousels return CarouselData; CarouselOrderComparator and PremiumOrderComparator order
     * CarouselItem entries by orderId.
     */
    suspend fun getPremiumContent(): Result<CarouselData>
    suspend fun getHomeCarousel(): Result<CarouselData>
    suspend fun getGroupVideos(groupId: Int): Result<List<Video>>
    suspend fun getGroupArtists(groupId: Int): Result<List<Artist>>
    suspend fun getArtist(id: Int): Result<ArtistResponseData>
    suspend fun toggleFavoriteArtist(artist: Artist, action: ArtistAction): Result<BaseResponse>
    suspend fun getFavoriteArtists(): Result<List<Artist>>
    /**
     * Observable form of getFavoriteArtists; getFavoriteVideosLive does the same for videos.
     */
    fun getFavoriteArtistsLive(): LiveData<List<Artist>>
    suspend fun tip(amount: Int, livestreamId: Int): Result<BaseResponse>
    suspend fun getTransactions(): Result<List<Transaction>>
    suspend fun toggleFavoriteVideo(video: Video, action: VideoAction): Result<BaseResponse>
    suspend fun getFavoriteVideos(): Result<List<Video>>
    fun getFavoriteVideosLive(): LiveData<List<Video>>
    suspend fun tipsList(livestreamId: Int): Result<List<TipsListItem>>
    suspend fun premiumOffer(): Result<PremiumOffer>
    suspend fun upgradeClientToPremium(subscription: String): Result<BaseResponse>
    suspend fun getNewsFeed(): Result<List<NewsFeedApi>>
    suspend fun markNewsFeedAsReed(newsFeed: NewsFeedApi): Result<Unit>
    suspend fun removeNewsFeed(newsFeed: NewsFeedApi): Result<Unit>
    suspend fun topUp(amount: Int): Result<TopUpResponseData>
    suspend fun getVotingState(): Result<VotingStateData>
    /**
     * Unlike the other lookups, which take Int ids, this id is a String.
     */
    suspend fun getSerialData(id: String): Result<SerialData>
    /**
     * Neither suspends nor returns a Result, so callers get no success or failure back.
     */
    fun clearData()
}
