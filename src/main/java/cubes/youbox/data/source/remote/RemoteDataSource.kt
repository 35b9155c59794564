/*
 * Declares the suspend network calls that the data layer can make, grouped by area: users,
 * serials, premium content, artists, videos, comments, livestreams, voting, general, news feed,
 * services and transactions. Every method returns its response type wrapped in Result. Most calls
 * take a token string as their first parameter. The eight that take none are login, signUp,
 * forgotPassword, getSerialData, getHomeCarousel, getPremiumContent, livestreamsUnAuth and
 * livestreamWatchingCount. The interface holds no state and declares no required call order.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.model.ProfileData
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.BaseResponse
import cubes.youbox.data.response.CarouselResponse
import cubes.youbox.data.response.GenresResponse
import cubes.youbox.data.response.HomeResponse
import cubes.youbox.data.response.MyLivestreamDataResponse
import cubes.youbox.data.response.ResponseArtist
import cubes.youbox.data.response.ResponseArtists
import cubes.youbox.data.response.ResponseArtistsAll
import cubes.youbox.data.response.ResponseComments
import cubes.youbox.data.response.ResponseFavoriteArtists
import cubes.youbox.data.response.ResponseLivestreams
import cubes.youbox.data.response.ResponseLogin
import cubes.youbox.data.response.ResponseNewsFeed
import cubes.youbox.data.response.ResponsePremiumOffer
import cubes.youbox.data.response.ResponseSearch
import cubes.youbox.data.response.ResponseSendComment
import cubes.youbox.data.response.ResponseSingleLivestream
import cubes.youbox.data.response.ResponseTipsList
import cubes.youbox.data.response.ResponseTopUp
import cubes.youbox.data.response.ResponseTransactions
import cubes.youbox.data.response.ResponseVideo
import cubes.youbox.data.response.ResponseVideos
import cubes.youbox.data.response.ResponseVideosAll
import cubes.youbox.data.response.ResponseVoting
import cubes.youbox.data.response.ResponseVotingList
import cubes.youbox.data.response.ResponseVotingResults
import cubes.youbox.data.response.ResponseWatchingCount
import cubes.youbox.data.response.SerialResponse
import cubes.youbox.data.response.SignUpResponse

interface RemoteDataSource {
    /** Users **/
    suspend fun loadUser(token: String): Result<ResponseLogin>
    /**
     * login, loadUser and refreshToken all yield ResponseLogin, so one handler can process the
     * result of any of the three.
     */
    suspend fun login(email: String, password: String): Result<ResponseLogin>
    /**
     * The confirmation is passed as a separate string, and nothing here compares it with password.
     * The result type is SignUpResponse, not ResponseLogin.
     */
    suspend fun signUp(
        username: String,
        email: String,
        password: String,
        passwordConfirmation: String
    ): Result<SignUpResponse>

    /**
     * Pairs an Int id with the Firebase token and returns MyLivestreamDataResponse rather than the
     * BaseResponse used by the other Firebase token calls.
     */
    suspend fun checkDeviceAllowedToConnect(
        token: String,
        id: Int,
        firebaseToken: String
    ): Result<MyLivestreamDataResponse>

    suspend fun sendFirebaseToken(token: String, firebaseToken: String): Result<BaseResponse>
    /**
     * Takes both the old and the new Firebase token strings, where send and remove take only one.
     */
    suspend fun updateFirebaseToken(
        token: String,
        oldFirebaseToken: String,
        newFirebaseToken: String
    ): Result<BaseResponse>

    suspend fun removeFirebaseToken(token: String, firebaseToken: String): Result<BaseResponse>
    suspend fun upgradeClientToPremium(token: String, subscription: String): Result<BaseResponse>
    /**
     * Takes the current token and a separate refresh token string, and returns a fresh
     * ResponseLogin.
     */
    suspend fun refreshToken(token: String, refreshToken: String): Result<ResponseLogin>
    suspend fun editProfile(token: String, profileData: ProfileData): Result<BaseResponse>
    suspend fun changePassword(
        token: String,
        password: String,
        newPassword: String,
        newPasswordConfirm: String
    ): Result<BaseResponse>

    suspend fun forgotPassword(email: String): Result<BaseResponse>

    /** Serials **/
    suspend fun getSerialData(id: String): Result<SerialResponse>

    /** Premium content **/
    suspend fun getHomeCarousel(): Result<CarouselResponse>
    suspend fun getPremiumContent(): Result<CarouselResponse>
    suspend fun premiumOffer(token: String): Result<ResponsePremiumOffer>
    suspend fun getHome(token: String): Result<HomeResponse>

    /** Artists **/
    suspend fun artists(token: String): Result<ResponseArtistsAll>
    suspend fun artist(token: String, id: Int): Result<ResponseArtist>
    suspend fun artistsCategory(token: String, cat: String): Result<ResponseArtists>
    /**
     * action is a free String that the signature does not restrict, as in toggleFavoriteVideo and
     * toggleCommentLike.
     */
    suspend fun toggleFavoriteArtist(
        token: String,
        artistId: Int,
        action: String
    ): Result<BaseResponse>

    suspend fun favoriteArtists(token: String): Result<ResponseFavoriteArtists>
    suspend fun getMyVideos(token: String): Result<ResponseVideos>
    suspend fun getGroupArtists(token: String, groupId: Int): Result<ResponseArtists>

    /** Videos **/
    suspend fun videos(token: String): Result<ResponseVideosAll>
    suspend fun video(token: String, id: Int): Result<ResponseVideo>
    suspend fun videosCategory(token: String, cat: String): Result<ResponseVideos>
    suspend fun toggleFavoriteVideo(
        token: String,
        videoId: Int,
        action: String
    ): Result<BaseResponse>

    suspend fun favoriteVideos(token: String): Result<ResponseVideos>
    /**
     * videoPath is a path string rather than file contents, and genres is a list of strings. The
     * listener receives Int values, and how often it is called is left to the implementation.
     */
    suspend fun uploadVideo(
        token: String,
        videoPath: String,
        title: String,
        location: String,
        description: String,
        genres: List<String>,
        listener: (Int) -> Unit
    ): Result<BaseResponse>

    suspend fun getGroupVideos(token: String, groupId: Int): Result<ResponseVideos>

    /** Comments **/
    suspend fun getComments(token: String, id: Int, type: String): Result<ResponseComments>
    suspend fun sendComment(
        token: String,
        id: Int,
        type: String,
        content: String
    ): Result<ResponseSendComment>

    suspend fun toggleCommentLike(token: String, id: Int, action: String): Result<BaseResponse>

    /** Livestreams **/
    suspend fun livestreams(token: String): Result<ResponseLivestreams>
    suspend fun livestreamsUnAuth(): Result<ResponseLivestreams>
    suspend fun livestream(token: String, id: Int): Result<ResponseSingleLivestream>
    suspend fun livestreamWatchingCount(id: Int): Result<ResponseWatchingCount>
    /**
     * type, id and status are passed through unchecked, with type and status as plain strings.
     */
    suspend fun sendWatchingStatus(
        token: String,
        type: String,
        id: Int,
        status: String
    ): Result<BaseResponse>

    /**
     * tip and tipsList key on the livestream id, and amount is a whole Int.
     */
    suspend fun tip(token: String, amount: Int, livestreamId: Int): Result<BaseResponse>
    suspend fun tipsList(token: String, livestreamId: Int): Result<ResponseTipsList>

    /** Voting **/
    suspend fun getVotingList(token: String): Result<ResponseVotingList>
    /**
     * Exactly three ids are sent in positional order, and the signature does not require them to
     * differ.
     */
    suspend fun sendVotes(
        token: String,
        id1: Int,
        id2: Int,
        id3: Int
    ): Result<BaseResponse>

    suspend fun getVotingState(token: String): Result<ResponseVoting>
    suspend fun getVotingResults(token: String): Result<ResponseVotingResults>

    /** General **/
    suspend fun getGenres(token: String): Result<GenresResponse>
    suspend fun search(token: String, term: String): Result<ResponseSearch>

    /** NewsFeed **/
    suspend fun newsFeed(token: String): Result<ResponseNewsFeed>
    /**
     * News feed items are identified by a String id, unlike the Int ids used by artists, videos
     * and livestreams.
     */
    suspend fun markAsReadNewsFeed(token: String, id: String): Result<BaseResponse>
    suspend fun removeNewsFeed(token: String, id: String): Result<BaseResponse>

    /**Services**/
    suspend fun buyService(
        token: String,
        serviceId: Int,
        serviceName: String
    ): Result<BaseResponse>

    /**
     * topUp yields a typed ResponseTopUp, while buyService returns only BaseResponse.
     */
    suspend fun topUp(
        token: String,
        amount: Int
    ): Result<ResponseTopUp>

    /**Transactions**/
    suspend fun getTransactions(token: String): Result<ResponseTransactions>
}
