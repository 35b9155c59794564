/*
 * Drives Repository end to end against the API server that AppTestRunner exposes, and checks each
 * call both through its Result and through the user record that server keeps. Before every test,
 * the app data is cleared and a fresh account is signed up and logged in, so tests share no user
 * or favourite state. The helpers unwrap Result.Success, or fail with the Error's own message and
 * cause. The tests cover tokens, profile edits, favourites, comments and likes, livestream
 * purchase, voting, search, news read flags, refused logins and the device limit.
 */
package cubes.youbox.data

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.artists.favorite.ArtistAction
import app.video.list.VideoAction
import cubes.youbox.data.model.ProfileData
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.Repository
import cubes.youbox.data.source.remote.RemoteSource
import cubes.youbox.testing.Accounts
import cubes.youbox.testing.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class RepositoryTest {

    private val server = AppTestRunner.server
    /**
     * Both fields are set in logIn before each test. getInstance hands back the same instance the
     * application holds, as StartupServicesTest asserts.
     */
    private lateinit var repository: Repository
    private lateinit var email: String

    @Before
    fun logIn() = runBlocking {
        repository = Repository.getInstance(RuntimeEnvironment.getApplication())
        // A new user starts from a cleared app, as after a sign-out: no earlier test's favourites stay.
        repository.clearData()
        // Idling the main looper runs any work that clearData posted there before the new account
        // is created.
        shadowOf(Looper.getMainLooper()).idle()
        email = Accounts.email()
        // The username is the part of the email before '@'. Password and confirmation match, so
        // sign-up is expected to succeed.
        success(repository.signUp(email.substringBefore('@'), email, "secret1", "secret1"))
        success(repository.login(email, "secret1"))
        Unit
    }

    /**
     * On Result.Error this throws an AssertionError carrying the repository's message and cause.
     * Any other non-Success result fails the cast with ClassCastException.
     */
    private fun <T : Any> success(result: Result<T>): T {
        if (result is Result.Error) throw AssertionError(result.exception.message, result.exception)
        return (result as Result.Success).data
    }

    /**
     * Use only where failure is expected: a Success makes the cast throw.
     */
    private fun errorMessage(result: Result<*>): String? = (result as Result.Error).exception.message

    @Test
    fun signUpStoresTheUserAndLogInKeepsTheSession() {
        assertEquals(email, server.user(email)!!.email)
        val token = success(repository.getToken())
        assertTrue(token.isNotEmpty())
        assertEquals(email, success(repository.getUser()).email)
    }

    @Test
    fun refreshingTheTokenReplacesTheSession() = runBlocking {
        val oldToken = success(repository.getToken())
        // refreshToken takes the current access token and the stored refresh token. After it
        // succeeds, the stored access token must differ from the old one.
        success(repository.refreshToken(oldToken, success(repository.getRefreshToken())))
        assertNotEquals(oldToken, success(repository.getToken()))
        // the old pair is spent
        assertTrue(repository.refreshToken(oldToken, "spent") is Result.Error)
    }

    @Test
    fun profileLoadsAndEdits() = runBlocking {
        val user = success(repository.loadUser())
        assertEquals(email, user.email)
        // Sends a new username, the same email, an empty third field and a birthdate. The server
        // record is then read to confirm that both fields changed.
        success(repository.editProfile(user, ProfileData("nova", email, "", "2000-01-02")))
        assertEquals("nova", server.user(email)!!.username)
        assertEquals("2000-01-02", server.user(email)!!.birthdate)
    }

    @Test
    fun artistAndVideoBecomeFavourites() = runBlocking {
        val artist = success(repository.getArtist(2)).artist
        success(repository.toggleFavoriteArtist(artist, ArtistAction.ADD))
        val video = success(repository.getVideo(2))
        success(repository.toggleFavoriteVideo(video, VideoAction.ADD))
        // The server keeps favourites as sets of ids, so one ADD each gives exactly setOf(2).
        assertEquals(setOf(2), server.user(email)!!.favoriteArtists)
        assertEquals(setOf(2), server.user(email)!!.favoriteVideos)
        // Idling lets the favourite-videos LiveData receive its update before value is read.
        // Without it, value may still hold the old list.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(repository.getFavoriteVideosLive().value!!.any { it.video_id == 2 })

        // REMOVE must empty the server's set again.
        success(repository.toggleFavoriteVideo(video, VideoAction.REMOVE))
        assertTrue(server.user(email)!!.favoriteVideos.isEmpty())
    }

    @Test
    fun commentsAreListedSentAndLiked() = runBlocking {
        val before = success(repository.getComments(1, "video"))
        success(repository.sendComment(1, "video", "Prvi put slušam"))
        val after = success(repository.getComments(1, "video"))
        assertEquals(before.size + 1, after.size)

        // Relies on the server already holding a comment with this content on video 1, since the
        // test user cannot like its own comment.
        val others = after.first { it.content == "Odlična pesma!" }
        success(repository.toggleCommentLike(others.id, "like"))
        val liked = success(repository.getComments(1, "video")).first { it.id == others.id }
        // A like raises the count by exactly one and sets the status to LIKED.
        assertEquals(others.likes + 1, liked.likes)
        assertEquals("LIKED", liked.likeStatus.name)

        // no likes on one's own comment
        val own = after.first { it.content == "Prvi put slušam" }
        assertTrue(repository.toggleCommentLike(own.id, "like") is Result.Error)
    }

    @Test
    fun buyingALivestreamWithoutCreditIsRefused() = runBlocking {
        val result = repository.buyLivestream(2)
        assertTrue(errorMessage(result)!!.isNotEmpty())
        assertTrue(server.user(email)!!.boughtLivestreams.isEmpty())
        // A delta of 0.0 makes this an exact check: the credit must still be 0.0.
        assertEquals(0.0, server.credit(email), 0.0)
    }

    @Test
    fun votingTakesOneBallot() = runBlocking {
        val songs = success(repository.getVotingList()).map { it.id }
        // One ballot ranks the first three songs. The list then reports votes 1, 2 and 3 for them
        // in that order, and a second ballot is refused.
        success(repository.sendVotes(songs[0], songs[1], songs[2]))
        assertEquals(listOf(1, 2, 3), success(repository.getVotingList()).take(3).map { it.vote })
        assertTrue(repository.sendVotes(songs[1], songs[2], songs[3]) is Result.Error)
    }

    @Test
    fun searchFindsVideosAndArtists() = runBlocking {
        val results = success(repository.search("marko"))
        // The lower-case query finds text containing "Marko", and at least one hit must have a
        // data_type other than "v".
        assertTrue(results.any { it.data_type != "v" && it.text.contains("Marko") })
        assertTrue(success(repository.search("zzzz")).isEmpty())
    }

    @Test
    fun newsItemIsMarkedRead() = runBlocking {
        val unread = success(repository.getNewsFeed()).first { !it.read }
        // Marks the first unread item; re-reading the feed must show that same id as read.
        success(repository.markNewsFeedAsReed(unread))
        assertTrue(success(repository.getNewsFeed()).first { it.id == unread.id }.read)
    }

    @Test
    fun wrongPasswordAndTakenEmailAreRefusedWithTheServersMessage() = runBlocking {
        assertFalse(errorMessage(repository.login(email, "wrong1")).isNullOrEmpty())
        assertFalse(errorMessage(repository.signUp("drugi", email, "secret1", "secret1")).isNullOrEmpty())
    }

    @Test
    fun aBadTokenIsRefused() = runBlocking {
        // Calls RemoteSource directly with a made-up token, bypassing the token the repository
        // stores.
        assertTrue(RemoteSource.loadUser("bogus") is Result.Error)
    }

    @Test
    fun aSecondDeviceIsDisconnected() = runBlocking {
        // The repository's own device passes with id 1. The same token sent from "another-device"
        // is told to disconnect.
        assertFalse(success(repository.checkDeviceAllowedToConnect(1)).disconnect)
        val token = success(repository.getToken())
        assertTrue(success(RemoteSource.checkDeviceAllowedToConnect(token, 1, "another-device")).data.disconnect)
    }
}
