package cubes.youbox.ui

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.awaitUntil
import app.databinding.VotingBinding
import app.databinding.VotingItemBindingImpl
import app.repository
import app.signedIn
import app.voting.VotingViewModel
import app.voting.list.VotingListAdapter
import com.squareup.picasso.PicassoProvider
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.VotingState
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.main.MainActivity
import cubes.youbox.ui.voting.voting_list.VotingListActivity
import kotlinx.coroutines.runBlocking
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

    @Test
    fun drawerOpensTheActiveVotingAndTheBallotReachesTheServer() {
        signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil { VotingViewModel.getInstance(repository()).state.value is VotingState.ActiveState }
        main.binding.slideMenu.extraView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VotingListActivity::class.java.name, intent.component!!.className)

        val voting = Robolectric.buildActivity(VotingListActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.bind<VotingBinding>(voting.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        awaitUntil { binding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        fun row(i: Int) = (binding.recyclerView.findViewHolderForAdapterPosition(i) as VotingListAdapter.VotingItemViewHolder).binding as VotingItemBindingImpl
        // Each row shows its buttons as 3, 2, 1.
        row(0).vote3Button.performClick()
        row(1).vote2Button.performClick()
        row(2).vote1Button.performClick()
        binding.sendVotesButton.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Glasovi su uspešno poslati!" }

        val ballot = (runBlocking { repository().getVotingList() } as Result.Success).data
        assertEquals(listOf(1, 2, 3), ballot.take(3).map { it.vote })
    }
}
