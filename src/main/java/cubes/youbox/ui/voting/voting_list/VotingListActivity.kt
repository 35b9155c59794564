/*
 * Shows the running vote: a countdown title driven by the VotingViewModel from getInstance, the
 * vote's name and description, and a list of items from a VotingListViewModel. List data and the
 * votesSent value go into the adapter, and messages from the list view model are shown as they
 * arrive. The screen closes itself when the countdown reaches zero.
 */
package cubes.youbox.ui.voting.voting_list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewModelFactory
import app.base.formatVotingTime
import app.base.showMessage
import app.databinding.VotingBinding
import app.voting.VotingViewModel
import app.voting.list.VotingListAdapter
import app.voting.list.VotingListViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.model.VotingState

class VotingListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<VotingBinding>(this, R.layout.activity_voting_list)

        binding.lifecycleOwner = this

        // Placeholder title shown until the first time value arrives.
        binding.titleText.text = getString(R.string.voting_ends_in, "00")

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        val vm = VotingViewModel.getInstance((application as YouBoxApplication).dataRepository)
        vm.time.observe(this) {
            binding.titleText.text = getString(R.string.voting_ends_in, formatVotingTime(it))

            if (it == 0L) {
                // Posting runs onBackPressed on a later main-thread turn instead of inside this
                // observer callback.
                binding.titleText.post {
                    onBackPressed()
                }
            }
        }

        // State is read once at creation and is not observed, so a later change does not update
        // the texts. A state that is not active leaves name and description as they are.
        when (val state = vm.state.value) {
            is VotingState.ActiveState -> {
                binding.votingNameText.text = state.name
                binding.votingDescText.text = state.description
            }
            else -> {}
        }


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = VotingListAdapter()
        binding.recyclerView.adapter = adapter

        val listVM = ViewModelProvider(this, ViewModelFactory {
            VotingListViewModel((application as YouBoxApplication).dataRepository)
        })[VotingListViewModel::class.java]

        binding.viewModel = listVM

        listVM.messageEvent.observe(this) {
            showMessage(this, it)
        }

        listVM.data.observe(this, adapter::setData)

        // Passes each new votesSent value to the adapter.
        listVM.votesSent.observe(this) { adapter.votesSent = it }

    }
}
