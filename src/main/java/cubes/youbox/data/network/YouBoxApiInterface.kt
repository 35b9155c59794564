/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and YouBoxApi.instance turns it into
 * one lazily built implementation that uses a lenient Gson to parse JSON replies into the response
 * classes. The Deferred methods go through the coroutine call adapter: calling one starts the
 * request, and awaiting it gives a Response for any HTTP status. Callers must check isSuccessful
 * and body() themselves, while network or conversion failures are thrown from await. Login,
 * signup, refresh and userAsync all reply with ResponseLogin, and most other calls take a token
 * that is sent as the Authorization header.
 */
package cubes.youbox.data.network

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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that begin with a slash resolve against the host of baseUrl and drop any path segment the
 * base URL has, so /content/home is always requested at the host root. The token is sent verbatim
 * as the Authorization header, so it must already hold any scheme prefix the server expects, and
 * methods without a token send no such header. Kotlin default values such as platform = "android"
 * are filled in before the Retrofit proxy runs, so those fields are always sent.
 * markAsReadNewsFeedAsync and removeNewsFeedAsync post to one endpoint and differ only in their
 * default action.
 */
interface YouBoxApiInterface {

    // register
    @FormUrlEncoded
    @POST("/unp/signup")
    fun signUpAsync(@Field("username") username: String,
                    @Field("email") email: String,
                    @Field("password") password: String,
                    @Field("password_confirmation") passwordConfirm: String): Deferred<Response<SignUpResponse>>

    // login
    @FormUrlEncoded
    @POST("/unp/login")
    fun loginAsync(@Field("email") email: String,
                   @Field("password") password: String): Deferred<Response<ResponseLogin>>

    // refresh_token
    @FormUrlEncoded
    @POST("/unp/token/refresh")
    fun refreshTokenAsync(@Field("api_token") api_token: String,
                          @Field("refresh_token") refresh_token: String) : Deferred<Response<ResponseLogin>>

    // user data
    @GET("/unp/user")
    fun userAsync(@Header("Authorization") token: String): Deferred<Response<ResponseLogin>>

    // home data
    @GET("/content/home")
    fun getHomeAsync(@Header("Authorization") token: String): Deferred<Response<HomeResponse>>

    // genre songs
    @GET("/content/videos/{category}")
    fun videosCategoryAsync(@Header("Authorization") token: String, @Path("category") genre: String, @Query("count") count: Int): Deferred<Response<ResponseVideos>>

    // all songs
    @GET("/content/videos/all")
    fun videosAsync(@Header("Authorization") token: String): Deferred<Response<ResponseVideosAll>>

    /**
     * The fixed query platform=android stays part of the path, and Retrofit appends fields after
     * it, URL-encoding the value so that characters such as & cannot add extra parameters. For
     * example, fields "title" requests /content/fetch?platform=android&fields=title. The reply is
     * parsed as ResponseVideosAll, the same type that videosAsync uses.
     */
    @GET("/content/fetch?platform=android")
    fun artistVideosAsync(@Header("Authorization") token: String, @Query("fields") field: String): Deferred<Response<ResponseVideosAll>>

    // my videos
    @GET("/content/videos/my-videos")
    fun getMyVideosAsync(@Header("Authorization") token: String): Deferred<Response<ResponseVideos>>

    // video
    @GET("/content/video/{id}")
    fun videoAsync(@Header("Authorization") token: String, @Path("id") videoId: Int): Deferred<Response<ResponseVideo>>


    /**
     * genre fills {category} and is encoded as a single path segment, so a slash inside it becomes
     * %2F instead of starting a new segment. For example, genre "pop" with count 12 requests
     * /content/artists/pop?count=12. Passing "all" reaches the same path as artistsAsync but also
     * sends count and is decoded as ResponseArtists, so the two calls are not interchangeable.
     */
    @GET("/content/artists/{category}")
    fun artistsCategoryAsync(@Header("Authorization") token: String, @Path("category") genre: String, @Query("count") count: Int): Deferred<Response<ResponseArtists>>

    /**
     * Uses the literal segment all with no count query, so this call gives the server no page
     * size. The reply is parsed into ResponseArtistsAll rather than the per-category
     * ResponseArtists, and Gson fills only the fields whose names match that class.
     */
    @GET("/content/artists/all")
    fun artistsAsync(@Header("Authorization") token: String): Deferred<Response<ResponseArtistsAll>>

    // favorite videos
    @GET("/content/videos/favorites")
    fun favoriteVideosAsync(@Header("Authorization") token: String): Deferred<Response<ResponseVideos>>
    // artist
    @GET("/content/artist/{id}")
    fun artistAsync(@Header("Authorization") token: String, @Path("id") artistId: Int): Deferred<Response<ResponseArtist>>

    // my artists
    @GET("/content/artists/favorites")
    fun favoriteArtistsAsync(@Header("Authorization") token: String): Deferred<Response<ResponseFavoriteArtists>>


    // genres
    @GET("/api/genres")
    fun getGenresAsync(@Header("Authorization") token: String): Deferred<Response<GenresResponse>>

    @Multipart
    @POST("/unp/profile/edit")
    fun editProfileAsync(@Header("Authorization") token: String, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part?): Deferred<Response<BaseResponse>>

    // change password
    @FormUrlEncoded
    @POST("/unp/change-password")
    fun changePasswordAsync(@Header("Authorization") token: String,
                            @Field("old_password") old_password: String,
                            @Field("new_password") new_password: String,
                            @Field("new_password_confirmation") new_password_confirm: String): Deferred<Response<BaseResponse>>

    // notifications-on
    @FormUrlEncoded
    @POST("/unp/notifications-on")
    fun notificationsOnAsync(@Header("Authorization") token: String,
                             @Field("firebase_token") firebase_token: String,
                             @Field("platform") platform: String = "android"): Deferred<Response<BaseResponse>>

    // notifications-off
    @FormUrlEncoded
    @POST("/unp/notifications-off")
    fun notificationsOffAsync(@Header("Authorization") token: String,
                              @Field("firebase_token") firebase_token: String): Deferred<Response<BaseResponse>>

    // update-firebase-token
    @FormUrlEncoded
    @POST("/unp/update-firebase-token")
    fun updateFirebaseTokenAsync(@Header("Authorization") token: String,
                                 @Field("old_firebase_token") old_firebase_token: String,
                                 @Field("new_firebase_token") new_firebase_token: String): Deferred<Response<BaseResponse>>

    // password-forgot
    @FormUrlEncoded
    @POST("/unp/password-forgot")
    fun forgotPasswordAsync(@Field("email") email: String): Deferred<Response<BaseResponse>>

    // toggle favorite artist
    @FormUrlEncoded
    @POST("/content/toggle-favorite-artist")
    fun toggleFavoriteArtistAsync(@Header("Authorization") token: String,
                                  @Field("artistId") artistId: Int,
                                  @Field("action") action: String,
                                  @Field("platform") platform: String = "android"): Deferred<Response<BaseResponse>>

    // toggle favorite video
    @FormUrlEncoded
    @POST("/content/videos/toggle-favorite-video")
    fun toggleFavoriteVideoAsync(@Header("Authorization") token: String,
                                 @Field("videoId") videoId: Int,
                                 @Field("action") action: String,
                                 @Field("platform") platform: String = "android"): Deferred<Response<BaseResponse>>

    // transactions
    @GET("/api/transactions")
    fun transactionsAsync(@Header("Authorization") token: String): Deferred<Response<ResponseTransactions>>

    // livestreamWatchingCount
    @GET("/content/livestream-watching-count/{id}")
    fun livestreamWatchingCountAsync(@Path("id") livestreamId: Int): Deferred<Response<ResponseWatchingCount>>

    // livestream
    @GET("/content/livestream/{id}")
    fun livestreamAsync(@Header("Authorization") token: String,
                        @Path("id") livestreamId: Int): Deferred<Response<ResponseSingleLivestream>>

    /**
     * Posts three form fields with the Authorization header, form-encoded in parameter order. For
     * example, type "video", id 7 and status "start" give the body
     * watchable_type=video&watchable_id=7&watch_status=start. The Int id is written as its decimal
     * string, and neither string is checked on the client before sending, so the returned Response
     * is the only sign of whether the server accepted the values.
     */
    @FormUrlEncoded
    @POST("/content/view-watching-status-change")
    fun sendWatchingStatusAsync(@Header("Authorization") token: String,
                                @Field("watchable_type") watchable_type: String,
                                @Field("watchable_id") watchable_id: Int,
                                @Field("watch_status") watch_status: String): Deferred<Response<BaseResponse>>

    // buy service
    @FormUrlEncoded
    @POST("/api/buy-service")
    fun buyServiceAsync(@Header("Authorization") token: String,
                        @Field("service_id") service_id: Int,
                        @Field("service_name") service_name: String,
                        @Field("platform") platform: String): Deferred<Response<BaseResponse>>

    // livestreams
    @GET("/content/livestreams")
    fun livestreamsAsync(@Header("Authorization") token: String): Deferred<Response<ResponseLivestreams>>

    // livestreamsUnAuth
    @GET("/content/livestreams-unauth")
    fun livestreamsUnAuthAsync(): Deferred<Response<ResponseLivestreams>>

    // serial data
    @GET("https://api.media.example/content/id/{id}")
    fun serialDataAsync(@Path("id") serialId: String): Deferred<Response<SerialResponse>>

    // search
    @GET("/content/search?platform=android&page=1")
    fun searchAsync(@Header("Authorization") token: String,
                    @Query("q") search: String): Deferred<Response<ResponseSearch>>

    // news feed
    @GET("/unp/get-client-notifications?fetch=all&count=100&page=1")
    fun newsFeedAsync(@Header("Authorization") token: String): Deferred<Response<ResponseNewsFeed>>

    // mark as read news feed
    @FormUrlEncoded
    @POST("/unp/mark-client-notification")
    fun markAsReadNewsFeedAsync(@Header("Authorization") token: String,
                                @Field("notification_id") notification_id: String,
                                @Field("platform") platform: String = "android",
                                @Field("action") action: String = "mark_as_read"): Deferred<Response<BaseResponse>>

    // remove news feed
    @FormUrlEncoded
    @POST("/unp/mark-client-notification")
    fun removeNewsFeedAsync(@Header("Authorization") token: String,
                            @Field("notification_id") notification_id: String,
                            @Field("platform") platform: String = "android",
                            @Field("action") action: String = "delete"): Deferred<Response<BaseResponse>>

    // get comments
    @GET("/content/get-comments?count=100&platform=android")
    fun getCommentsAsync(@Header("Authorization") token: String,
                         @Query("commentable_id") commentable_id: Int,
                         @Query("commentable_type") commentable_type: String): Deferred<Response<ResponseComments>>

    // send comments
    @FormUrlEncoded
    @POST("/content/put-comment")
    fun sendCommentsAsync(@Header("Authorization") token: String,
                          @Field("commentable_id") commentable_id: Int,
                          @Field("commentable_type") commentable_type: String,
                          @Field("comment_content") comment_content: String,
                          @Field("platform") platform: String = "android",
                          @Field("action") action: String = "add_comment"): Deferred<Response<ResponseSendComment>>

    // upgrade to premium
    @FormUrlEncoded
    @POST("/unp/upgrade-to-premium")
    fun upgradeToPremiumAsync(@Header("Authorization") token: String,
                              @Field("date_constituent") date_constituent: String,
                              @Field("dc_number") dc_number: Int): Deferred<Response<BaseResponse>>

    // toggle comment like
    @FormUrlEncoded
    @POST("/api/toggle-likeable-actions")
    fun toggleCommentLileAsync(@Header("Authorization") token: String,
                               @Field("likeable_id") likeable_id: Int,
                               @Field("action") action: String,
                               @Field("platform") platform: String = "android",
                               @Field("likeable_type") likeable_type: String = "comment"): Deferred<Response<BaseResponse>>

    // voting
    @GET("/api/voting")
    fun votingAsync(@Header("Authorization") token: String): Deferred<Response<ResponseVoting>>

    // vote
    @FormUrlEncoded
    @POST("/api/vote")
    fun voteAsync(@Header("Authorization") token: String,
                  @Field("platform") platform: String,
                  @Field("vote1") vote1: Int,
                  @Field("vote2") vote2: Int,
                  @Field("vote3") vote3: Int): Deferred<Response<BaseResponse>>

    // voting results
    @GET("/api/voting-results")
    fun votingResultsAsync(@Header("Authorization") token: String): Deferred<Response<ResponseVotingResults>>

    // voting list
    @GET("/api/voting-list")
    fun votingListAsync(@Header("Authorization") token: String): Deferred<Response<ResponseVotingList>>

    // tips list
    @GET("/api/livestream-tips-list")
    fun tipsListAsync(@Header("Authorization") token: String,
                      @Query("livestream_id") livestream_id: Int): Deferred<Response<ResponseTipsList>>

    // tip
    @FormUrlEncoded
    @POST("/api/tip-livestream")
    fun tipAsync(@Header("Authorization") token: String,
                 @Field("credit") credit: Int,
                 @Field("livestream_id") livestream_id: Int,
                 @Field("platform") platform: String): Deferred<Response<BaseResponse>>


    // premium offer
    @GET("/unp/premium-upgrade-offer")
    fun premiumOfferAsync(@Header("Authorization") token: String): Deferred<Response<ResponsePremiumOffer>>

    // premium content
    @GET("https://api.media.example/content/premiumContent")
    fun premiumContentAsync(): Deferred<Response<CarouselResponse>>

    // topUp
    @GET("/api/initiate-ccs-transaction")
    fun topUpAsync(@Header("Authorization") token: String,
                   @Query("amount") amount: Int): Deferred<Response<ResponseTopUp>>

    // my livestream data
    @FormUrlEncoded
    @POST("/content/my-livestream-data/{id}")
    fun myLivestreamDataAsync(@Header("Authorization") token: String,
                              @Path("id") livestreamId: Int,
                              @Field("firebase_token") firebase_token: String): Deferred<Response<MyLivestreamDataResponse>>

    // home carousel
    @GET("https://api.media.example/content/feed/")
    fun homeCarouselAsync(): Deferred<Response<CarouselResponse>>

    // group videos
    @GET("/content/videos/group/{id}")
    fun getGroupVideosAsync(@Header("Authorization") token: String,
                            @Path("id") group_id: Int): Deferred<Response<ResponseVideos>>

    // group artists
    @GET("/content/artists/group/{id}")
    fun getGroupArtistsAsync(@Header("Authorization") token: String,
                             @Path("id") group_id: Int): Deferred<Response<ResponseArtists>>

    /**
     * Unlike the other methods, this is a suspend function that returns Response<BaseResponse>
     * directly. The request starts only when a coroutine calls it and suspends until the reply
     * arrives, instead of returning a Deferred that is already running. The platform, title,
     * location and description parts carry their RequestBody content under those names. The
     * unnamed file part brings its own Content-Disposition from MultipartBody.Part, and a null
     * file is left out. Entries of fields are added as further parts named by their keys.
     */
    @Multipart
    @POST("/content/upload-video")
    suspend fun upload(@Header("Authorization") token: String,
                       @Part file: MultipartBody.Part?,
                       @Part("platform") platform: RequestBody,
                       @Part("title") title: RequestBody,
                       @Part("location") location: RequestBody,
                       @Part("description") description: RequestBody,
                       @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?): Response<BaseResponse>
}
