/*
 * Exercises the player, comment and voting view models against the AppTestRunner server, each
 * after signedIn. Tests poll with awaitUntil, and where the view model waits on a delay, they
 * advance the main looper's clock through Robolectric's shadow.
 */
package app

import android.os.Looper
import app.player.like.CommentViewModel2
import app.player2.VideoPlayerViewModel
import app.voting.list.VotingListViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.Vote
import cubes.youbox.testing.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class PlayerViewModelsTest {

    private val server = AppTestRunner.server

    @Test
    fun videoLoadsWithRelatedBecomesFavouriteAndPlaysTheNextOne() {
        val email = signedIn()
        // The last argument picks the stream kind: false loads video 1 with its related list,
        // true, in the next test, loads a livestream.
        val vm = viewModel { VideoPlayerViewModel(repository(), 1, false) }
        awaitUntil { vm.data.value != null && !vm.loading.get() }
        val related = vm.data.value!!.related_videos!!
        assertTrue(related.isNotEmpty())

        vm.toggleFavoriteVideo()
        awaitUntil { !vm.loading.get() }
        assertEquals("Video je dodat u omiljene.", vm.messageEvent.value)
        assertEquals(setOf(1), server.user(email)!!.favoriteVideos)

        vm.onVideoEnded()
        // Moving to the next video waits on the main looper, so idleFor advances the paused clock
        // by 3 seconds to let the posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The video played next is the first related one.
        awaitUntil { vm.data.value!!.video_id == related[0].video_id }
    }

    @Test
    fun livestreamPlaysItsStreamUrl() {
        signedIn()
        val vm = viewModel { VideoPlayerViewModel(repository(), 1, true) }
        awaitUntil { vm.data.value != null }
        assertTrue(vm.data.value!!.vimeo_hls_url.contains("<iframe src=\"https://player.example/live/2001\""))
    }

    @Test
    fun aLivestreamCommentTakesALikeBeforeTheViewersAccountHasLoaded() {
        signedIn()
        // Each call reads the comments fresh from the server, so the assertion sees what the like
        // changed.
        fun onServer() = (runBlocking { repository().getComments(2, "livestream") } as Result.Success).data
        val vm = viewModel { CommentViewModel2(repository(), 2, true) }
        // mapComments is fed server data directly, so the like goes out before the view model has
        // loaded the viewer's account.
        val comment = vm.mapComments(onServer())[0]
        vm.onLikeCommentClick(comment)
        awaitUntil { !vm.sendingLikeAction.get() }
        assertEquals("like", onServer().single { it.id == comment.id }.comment_status)
    }

    @Test
    fun votingNeedsOneSongForEachOf1And2And3Points() {
        signedIn()
        val vm = viewModel { VotingListViewModel(repository()) }
        awaitUntil { vm.data.value != null && !vm.loading.get() }
        val songs = vm.data.value!!
        // Only the 1-point vote is set, so the send is refused with a message, and nothing is sent
        // until the 2- and 3-point songs are set below.
        songs[0].setVote(Vote.ONE_POINT)
        vm.onSendVotesClick()
        awaitUntil { vm.messageEvent.value == "Fali glas za 2 poen.!" }

        songs[1].setVote(Vote.TWO_POINTS)
        songs[2].setVote(Vote.THREE_POINTS)
        vm.onSendVotesClick()
        awaitUntil { vm.votesSent.value == true }
        assertEquals("Glasovi su uspešno poslati!", vm.messageEvent.value)
    }
}
