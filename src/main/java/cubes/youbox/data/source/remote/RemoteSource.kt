/*
 * Wraps the app's backend endpoints as suspend functions that return Result, inside a singleton
 * implementing RemoteDataSource. Each override prepares its arguments and passes a lambda that
 * calls the shared api to remoteCall. remoteCall runs the lambda, converts the Response through
 * asResult, and turns any thrown exception except cancellation into Result.Error. Successful
 * responses with a body become Success, while null bodies and HTTP errors become Error, carrying
 * the server's own message when one can be parsed. Failures of login and signUp are also sent to
 * Crashlytics as SignUpLoginException, and helpers at the bottom build multipart text, image and
 * progress-reporting file bodies.
 */
package cubes.youbox.data.source.remote

import android.util.Log

import cubes.youbox.data.model.ProfileData
import cubes.youbox.data.model.Result
import cubes.youbox.data.network.YouBoxApi
import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.BaseResponse
import cubes.youbox.data.response.CarouselResponse
import cubes.youbox.data.response.ResponseLogin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import app.base.log

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File
import java.net.URLEncoder
import java.util.concurrent.CancellationException

import retrofit2.Response

import okio.BufferedSink

object RemoteSource : RemoteDataSource {
    const val TAG = "RemoteSource"
    /**
     * Read once, when the object is first accessed; every endpoint below goes through this one
     * instance.
     */
    private val api: YouBoxApiInterface = YouBoxApi.instance

    /**
     * Maps a finished HTTP response to Result, and only an HTTP 2xx with a non-null body counts as
     * success. apiName is used for logging and to decide Crashlytics reporting, not to choose
     * behaviour otherwise.
     */
    private fun <T : Any> asResult(response: Response<T>, apiName: String): Result<T> {
        return if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Result.Success(body)
            } else {
                // A 2xx response with no body is treated as a failure, and for login and signUp it
                // is also reported, because callers of those two need a parsed body.
                if (isLoginOrSignUp(apiName)) recordException(
                    "Error. Body null! ${
                        response.message()
                    }"
                )
                Log.e(TAG, "API remote call NULL - proveriti!")
                log("${apiName} remote call body == null. -> ${response.message()}")
                // Unlike the other failure paths, this one carries a fixed English message rather
                // than the server's message or the connection-error text.
                Result.Error(Exception("Error. Body null!"))
            }
        } else {
            // The error body is parsed as BaseResponse to read the server's message
            val errorString = response.errorBody()?.string()
            // Gson returns null for a null string, which is why errorBody is used with safe calls
            // below. An error body that is not valid JSON makes fromJson throw, and since asResult
            // runs inside remoteCall's try, that case ends as the fixed connection-error
            // Result.Error.
            val errorBody = Gson().fromJson(
                errorString,
                BaseResponse::class.java
            )
            Log.e(
                TAG,
                "Greska na API-ju; Response: $errorString ; API = $apiName; "
            )
            log("$apiName remote call failed. -> ${errorBody?.message ?: response.errorBody()}")
            if (isLoginOrSignUp(apiName)) recordException("remote call failed. -> ${errorBody?.message ?: response.errorBody()}")
            // The server's message is preferred; when the body had no message field or could not
            // be read, the generic connection-error text is used instead.
            Result.Error(Exception(errorBody?.message ?: "Došlo je do greške u konekciji. Pokušajte ponovo."))
        }
    }

    override suspend fun signUp(
        username: String,
        email: String,
        password: String,
        passwordConfirmation: String,
    ) = remoteCall("signUp") { api.signUp(username, email, password, passwordConfirmation) }

    override suspend fun login(
        email: String,
        password: String,
    ) = remoteCall("login") { api.login(email, password) }

    override suspend fun forgotPassword(email: String) =
        remoteCall("forgotPassword") { api.forgotPassword(email) }

    override suspend fun getGenres(token: String) =
        remoteCall("getGenres") { api.getGenres(token) }

    override suspend fun getPremiumContent(): Result<CarouselResponse> {
        return remoteCall("getPremiumContent") { api.getPremiumContent() }
    }

    override suspend fun getSerialData(id: String) =
        remoteCall("getSerialData") { api.getSerialData(id) }

    override suspend fun getHomeCarousel(): Result<CarouselResponse> {
        return remoteCall("homeCarousel") { api.getHomeCarousel() }
    }

    override suspend fun loadUser(
        token: String
    ): Result<ResponseLogin> {
        return remoteCall("user") { api.loadUser(token) }
    }

    override suspend fun refreshToken(
        token: String,
        refresh_token: String
    ): Result<ResponseLogin> {
        return remoteCall("refreshToken") { api.refreshToken(token, refresh_token) }
    }

    override suspend fun getHome(
        token: String,
    ) = remoteCall("getHome") { api.getHome(token) }

    override suspend fun newsFeed(
        token: String,
    ) = remoteCall("getNewsFeed") { api.newsFeed(token) }

    override suspend fun removeNewsFeed(token: String, id: String) =
        remoteCall("removeNewsFeed") { api.removeNewsFeed(token, id) }

    override suspend fun markAsReadNewsFeed(
        token: String,
        id: String
    ) = remoteCall("markAsReadNewsFeed") { api.markAsReadNewsFeed(token, id) }

    override suspend fun premiumOffer(
        token: String,
    ) = remoteCall("premiumOffer") { api.premiumOffer(token) }

    override suspend fun artists(
        token: String,
    ) = remoteCall("artists") { api.artists(token) }

    override suspend fun artist(
        token: String,
        id: Int,
    ) = remoteCall("artist") { api.artist(token, id) }

    override suspend fun favoriteArtists(
        token: String,
    ) = remoteCall("favoriteArtists") { api.favoriteArtists(token) }

    /**
     * The log label includes the category, so cat "rock" logs as "getArtistsCategory - rock".
     * Labels like this never match isLoginOrSignUp.
     */
    override suspend fun artistsCategory(
        token: String,
        cat: String,
    ) = remoteCall("getArtistsCategory - $cat") {
        api.artistsCategory(
            token,
            cat
        )
    }

    override suspend fun videos(
        token: String,
    ) = remoteCall("videos") { api.videos(token) }

    override suspend fun video(
        token: String,
        id: Int,
    ) = remoteCall("video") { api.video(token, id) }

    override suspend fun favoriteVideos(
        token: String,
    ) = remoteCall("favoriteVideos") { api.favoriteVideos(token) }

    override suspend fun getMyVideos(
        token: String,
    ) = remoteCall("getMyVideos") { api.getMyVideos(token) }

    override suspend fun videosCategory(
        token: String,
        cat: String,
    ) = remoteCall("getVideosCategory - $cat") {
        api.videosCategory(
            token,
            cat
        )
    }

    override suspend fun editProfile(
        token: String,
        profileData: ProfileData,
    ): Result<BaseResponse> {
        // Keys become multipart part names. platform is always sent as "android", and each value
        // is sent as a text/plain part.
        val map = mutableMapOf(
            "platform" to "android".getTextRequestBody(),
            "username" to profileData.username.getTextRequestBody(),
            "email" to profileData.email.getTextRequestBody(),
            "birthdate" to profileData.dateOfBirth.getTextRequestBody()
        )
        // Null when profileData.image is an empty string, so no photo part is built in that case.
        val imageMultipartBody = profileData.image.getImageMultipartBody("photo")
        return remoteCall("editUser") {
            api.editProfile(
                token,
                map,
                imageMultipartBody
            )
        }
    }

    override suspend fun toggleFavoriteArtist(
        token: String,
        artistId: Int,
        action: String,
    ) = remoteCall("toggleFavoriteArtist") {
        api.toggleFavoriteArtist(
            token,
            artistId,
            action
        )
    }

    /**
     * The group id is put into the log label only; it is also passed to the api separately.
     */
    override suspend fun getGroupArtists(
        token: String,
        groupId: Int,
    ) = remoteCall("getGroupArtists $groupId") { api.getGroupArtists(token, groupId) }

    override suspend fun getGroupVideos(
        token: String,
        groupId: Int,
    ) = remoteCall("getGroupVideos $groupId") { api.getGroupVideos(token, groupId) }

    override suspend fun toggleFavoriteVideo(
        token: String,
        videoId: Int,
        action: String,
    ) = remoteCall("toggleFavoriteVideo") {
        api.toggleFavoriteVideo(
            token,
            videoId,
            action
        )
    }

    override suspend fun uploadVideo(
        token: String,
        videoPath: String,
        title: String,
        location: String,
        description: String,
        genres: List<String>,
        listener: (progress: Int) -> Unit,
    ): Result<BaseResponse> {
        // Each genre gets an indexed key, so listOf("pop", "rock") yields "genres[0]" to pop and
        // "genres[1]" to rock. An empty list yields an empty map.
        val genresMap = mutableMapOf<String, RequestBody>().apply {
            genres.forEachIndexed { index, genre ->
                put(
                    "genres[$index]",
                    genre.getTextRequestBody()
                )
            }
        }
        log("upload genres: $genresMap")
        // videoPath and the progress listener are passed through unchanged; building the file body
        // is left to the api method.
        return remoteCall("upload") {
            api.uploadVideo(
                token,
                videoPath,
                listener,
                title,
                location,
                description,
                genresMap
            )
        }
    }

    override suspend fun changePassword(
        token: String,
        password: String,
        newPassword: String,
        newPasswordConfirm: String,
    ) = remoteCall("changePassword") {
        api.changePassword(
            token,
            password,
            newPassword,
            newPasswordConfirm
        )
    }

    override suspend fun livestreams(
        token: String,
    ) = remoteCall("getLivestreams") { api.livestreams(token) }

    override suspend fun checkDeviceAllowedToConnect(
        token: String,
        id: Int,
        firebaseToken: String
    ) = remoteCall("checkDeviceAllowed") { api.checkDeviceAllowedToConnect(token, id, firebaseToken) }

    override suspend fun livestreamsUnAuth() =
        remoteCall("getLivestreamsUnAuth") { api.livestreamsUnAuth() }

    override suspend fun livestream(
        token: String,
        id: Int,
    ) = remoteCall("getLivestream") { api.livestream(token, id) }

    override suspend fun livestreamWatchingCount(id: Int) =
        remoteCall("livestreamWatchingCount") { api.livestreamWatchingCount(id) }

    override suspend fun sendWatchingStatus(
        token: String,
        type: String,
        id: Int,
        status: String,
    ) = remoteCall("sendWatchingStatus") {
        api.sendWatchingStatus(
            token,
            type,
            id,
            status
        )
    }

    /**
     * The api method takes type before token, so the argument order here differs from this
     * method's parameter order.
     */
    override suspend fun getComments(
        token: String,
        id: Int,
        type: String,
    ) = remoteCall("getComments") { api.getComments(type, token, id) }

    override suspend fun sendComment(
        token: String,
        id: Int,
        type: String,
        content: String,
    ) = remoteCall("sendComment") { api.sendComment(token, id, type, content) }

    /**
     * Arguments are passed to the api in the order id, action, token, which differs from this
     * method's parameter order.
     */
    override suspend fun toggleCommentLike(
        token: String,
        id: Int,
        action: String,
    ) = remoteCall("toggleCommentLike") { api.toggleCommentLike(id, action, token) }

    /**
     * Apart from the extra info log, this follows the same remoteCall path as the other endpoints.
     */
    override suspend fun sendFirebaseToken(
        token: String,
        firebaseToken: String,
    ): Result<BaseResponse> {
        Log.i(TAG, "sendFirebaseToken")
        return remoteCall("sendFirebaseToken") {
            api.sendFirebaseToken(
                token,
                firebaseToken
            )
        }
    }

    override suspend fun removeFirebaseToken(token: String, firebaseToken: String) =
        remoteCall("sendFirebaseToken") { api.removeFirebaseToken(token, firebaseToken) }

    override suspend fun updateFirebaseToken(
        token: String,
        oldFirebaseToken: String,
        newFirebaseToken: String,
    ) = remoteCall("sendFirebaseToken") {
        api.updateFirebaseToken(
            token,
            oldFirebaseToken,
            newFirebaseToken
        )
    }

    override suspend fun getVotingState(token: String) =
        remoteCall("getState") { api.getVotingState(token) }

    override suspend fun getVotingList(
        token: String,
    ) = remoteCall("getVotingList") { api.getVotingList(token) }

    override suspend fun getVotingResults(token: String) =
        remoteCall("getVotingResults") { api.getVotingResults(token) }

    override suspend fun sendVotes(
        token: String,
        votedFor1: Int,
        votedFor2: Int,
        votedFor3: Int,
    ) = remoteCall("sendVotes") {
        api.sendVotes(
            token,
            votedFor1,
            votedFor2,
            votedFor3
        )
    }

    override suspend fun getTransactions(token: String) =
        remoteCall("getTransactions") { api.getTransactions(token) }

    override suspend fun tipsList(token: String, livestreamId: Int) =
        remoteCall("tipsList") { api.tipsList(token, livestreamId) }

    override suspend fun tip(token: String, amount: Int, livestreamId: Int) =
        remoteCall("tip") { api.tip(token, amount, livestreamId) }

    override suspend fun topUp(token: String, amount: Int) =
        remoteCall("topUp") { api.topUp(token, amount) }

    override suspend fun buyService(token: String, serviceId: Int, serviceName: String) =
        remoteCall("buyService") { api.buyService(token, serviceId, serviceName) }

    override suspend fun upgradeClientToPremium(token: String, subscription: String) =
        remoteCall("upgradeClientToPremium") { api.upgradeClientToPremium(token, subscription) }

    override suspend fun search(token: String, term: String) =
        remoteCall("search") { api.search(token, term) }

    /**
     * The media type has no charset, so OkHttp encodes the string as UTF-8.
     */
    fun String.getTextRequestBody(): RequestBody = RequestBody.create(MediaType.parse("text/plain"), this)

    /**
     * Returns null for an empty path, and otherwise always labels the file image/jpeg whatever its
     * real format.
     */
    private fun String.getImageMultipartBody(name: String): MultipartBody.Part? {
        return if (this.isNotEmpty()) {
            val file = File(this)
            val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
            // The file name is URL-encoded before it goes into the Content-Disposition header. For
            // example, "my photo.jpg" becomes "my+photo.jpg", and non-ASCII letters become percent
            // escapes.
            MultipartBody.Part.createFormData(name, URLEncoder.encode(file.name, "utf-8"), requestFile)
        } else null
    }

    fun String.getVideoMultipartBody(
        value: String,
        listener: (progress: Int) -> Unit,
    ): MultipartBody.Part? {
        // An empty path gives null instead of a part. Unlike the image helper, the file name here
        // is used as is, without URL encoding.
        return if (this.isNotEmpty()) {
            val file = File(this)
            val requestFile = ProgressRequestBody(MediaType.parse("video/mp4"), file, listener)
            MultipartBody.Part.createFormData(value, file.name, requestFile)
        } else null
    }

    /**
     * Streams a file as a request body and reports upload progress as a whole percentage through
     * listener, on whichever thread OkHttp writes the body.
     */
    class ProgressRequestBody(
        private val mediaType: MediaType?,
        private val file: File,
        private val listener: (progress: Int) -> Unit,
    ) : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        /**
         * Giving the real file length lets OkHttp send a Content-Length header instead of chunked
         * encoding.
         */
        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            // The file is copied in 8 KiB chunks, and listener fires after each chunk is written
            // to the sink.
            val buffer = ByteArray(8 * 1024)
            file.inputStream().use {
                var progress: Long = 0
                while (true) {
                    val read = it.read(buffer)
                    if (read == -1) break
                    progress += read
                    sink.write(buffer, 0, read)
                    // For a 20,000-byte file, the calls are 8192/20000 → 40, then 16384/20000 →
                    // 81, then 20000/20000 → 100. An empty file hits -1 on the first read, so the
                    // division is never reached and listener is never called.
                    listener((progress / file.length().toDouble() * 100).toInt())
                }
            }
        }
    }

    /**
     * Matches the exact labels only, so variants like "getGroupArtists 5" or "user" are never
     * reported to Crashlytics.
     */
    private fun isLoginOrSignUp(apiName: String) = listOf("login", "signUp").contains(apiName)

    /**
     * Every endpoint goes through here. No exception from the call or from asResult escapes, except
     * coroutine cancellation, which is rethrown. Any
     * Exception becomes Result.Error with a fixed connection-error message, and the real message
     * goes only to the logs.
     */
    suspend fun <T : Any> remoteCall(
        apiName: String,
        call: suspend () -> Response<T>,
    ): Result<T> {
        // Runs on whatever dispatcher the caller uses; no thread switching happens here, so call
        // itself must be main-safe, as Retrofit suspend functions are.
        Log.i(TAG, "remoteCall; apiName = $apiName")
        return try {
            val p = call()
            asResult(p, apiName)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without this branch, the generic
            // Exception catch below would swallow the cancel and return an Error to a scope that
            // has already gone away.
            throw e
        } catch (e: Exception) {
            // Only the cause is passed, so the recorded SignUpLoginException has an empty message
            // and wraps the original exception.
            if (isLoginOrSignUp(apiName)) recordException(cause = e)
            Log.e(TAG, "Greska na pozivu! Exception" + e.message, e)
            log("$apiName remote call fatal exception. -> ${e.message}")
            e.printStackTrace()
            // The caller never sees e's own message; it is only logged above.
            Result.Error(Exception("Došlo je do greške u konekciji. Pokušajte ponovo."))
        }
    }

    /**
     * Logs locally and records a non-fatal report in Crashlytics. Wrapping in SignUpLoginException
     * groups all login and sign-up failures under one exception type.
     */
    @Suppress("SpellCheckingInspection")
    private fun recordException(message: String = "", cause: Throwable? = null) {
        Log.e(TAG, "GRESKA! Exception msg: $message")
        FirebaseCrashlytics.getInstance()
            .recordException(SignUpLoginException(message, cause))
    }

    /**
     * Used only as a wrapper for Crashlytics reports; it is never thrown by this code.
     */
    class SignUpLoginException(
        message: String = "", cause: Throwable? = null
    ) : Exception(message, cause)
}
