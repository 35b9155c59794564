/*
 * Tests what the drawer's voting row opens for each voting status the server reports, and then the
 * ballot. drawerVoting sets the status, signs in, starts MainActivity, and waits until the shared
 * VotingViewModel holds a state of the given class. It then clicks the drawer row and returns the
 * intent that was started. The ended case checks the order of the winner list and the recorded
 * case checks the winning video's id. The active case casts three votes, sends them, reads them
 * back from the repository and checks that a refresh lists each song once. activeAgain sets the
 * server's status back to "active" after every test.
 */
package cubes.youbox.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.awaitUntil
import app.databinding.VotingBinding
import app.databinding.VotingItemBindingImpl
import app.repository
import app.signedIn
import app.voting.VotingViewModel
import app.voting.list.VotingListAdapter
import com.squareup.picasso.PicassoProvider
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.VotingState
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.main.MainActivity
import cubes.youbox.ui.video.VideoActivity
import cubes.youbox.ui.voting.voting_list.VotingListActivity
import cubes.youbox.ui.voting.winner_list.WinnerListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class VotingScreensTest {

    @Before
    fun picasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun activeAgain() = AppTestRunner.server.setVotingStatus("active")

    /**
     * Collects every TextView's text in depth-first child order; hidden views count too.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The drawer's voting row, once the voting's state has come from the server with [status]. */
    private fun drawerVoting(status: String, state: Class<out VotingState>): Intent {
        AppTestRunner.server.setVotingStatus(status)
        signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The row's target depends on the state, so the click waits until the view model holds an
        // instance of the given class.
        awaitUntil { state.isInstance(VotingViewModel.getInstance(repository()).state.value) }
        main.binding.slideMenu.extraView.performClick()
        // The intent is returned unstarted; the tests build the next activity from it.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun anEndedVotingOpensTheServersResults() {
        val intent = drawerVoting("ended", VotingState.EndedState::class.java)
        assertEquals(WinnerListActivity::class.java.name, intent.component!!.className)
        val results = Robolectric.buildActivity(WinnerListActivity::class.java, intent).setup().get()
        val list = results.findViewById<RecyclerView>(R.id.recyclerView)!!
        val songs = listOf("Beograd noću", "Leto", "Gitara", "Ritam grada") // most votes first
        awaitUntil { list.texts().containsAll(songs) }
        // filter keeps the list's order, so the equality checks both that the songs are there and
        // how they are ranked, ignoring other texts.
        assertEquals(songs, list.texts().filter { it in songs })
    }

    @Test
    fun aRecordedVotingOpensTheWinningVideo() {
        val intent = drawerVoting("video_recorded", VotingState.WinnerSong::class.java)
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        assertEquals(5, intent.getIntExtra("id", 0))
    }

    @Test
    fun drawerOpensTheActiveVotingAndTheBallotReachesTheServer() {
        val intent = drawerVoting("active", VotingState.ActiveState::class.java)
        assertEquals(VotingListActivity::class.java.name, intent.component!!.className)

        val voting = Robolectric.buildActivity(VotingListActivity::class.java, intent).setup().get()
        // The layout is bound from the content view's first child to reach the VotingBinding
        // fields.
        val binding = DataBindingUtil.bind<VotingBinding>(voting.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // A holder at position 2 means the first three rows exist to vote on.
        awaitUntil { binding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        fun row(i: Int) = (binding.recyclerView.findViewHolderForAdapterPosition(i) as VotingListAdapter.VotingItemViewHolder).binding as VotingItemBindingImpl
        // Each row shows its buttons as 3, 2, 1.
        row(0).vote3Button.performClick()
        row(1).vote2Button.performClick()
        row(2).vote1Button.performClick()
        binding.sendVotesButton.performClick()
        // The wait ends only on the success toast's exact text.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Glasovi su uspešno poslati!" }

        val ballot = (runBlocking { repository().getVotingList() } as Result.Success).data
        // Row 0's vote3Button comes back as vote 1, row 1's vote2Button as 2 and row 2's
        // vote1Button as 3.
        assertEquals(listOf(1, 2, 3), ballot.take(3).map { it.vote })

        // A refresh replaces the rows: each song is listed once, not once more.
        binding.viewModel!!.onRefreshClick()
        // The rows are read only after loading ends and the first row is laid out again.
        awaitUntil { !binding.viewModel!!.loading.get() }
        awaitUntil { binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // The first song's title must match exactly once among the visible texts.
        assertEquals(listOf(ballot.first().song), binding.recyclerView.texts().filter { it == ballot.first().song })
    }
}
