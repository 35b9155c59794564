/*
 * Shows the voting winner list. It inflates the layout, turns the shared header into a back bar,
 * and feeds a RecyclerView adapter from a view model built on the application's data repository.
 * Data flows one way, from the view model's LiveData into the adapter, and the view model is also
 * bound to the layout.
 */
package cubes.youbox.ui.voting.winner_list

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import app.base.ViewModelFactory
import app.databinding.VotingListBinding
import androidx.lifecycle.Observer
import app.voting.winnerlist.VotingResultsViewModel
import app.voting.winnerlist.WinnerListAdapter

class WinnerListActivity : AppCompatActivity() {

    //region Initializing functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<VotingListBinding>(this, R.layout.activity_winner_list)
        binding.emptyBinding.caption.text = getString(R.string.winner_list)
        binding.emptyBinding.icon.visibility = View.INVISIBLE
        // The header image acts as the back button. The icon is INVISIBLE rather than GONE, so it
        // still keeps its space in the layout.
        binding.emptyBinding.image.setOnClickListener { onBackPressed() }
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val adapter = WinnerListAdapter(WinnerListUserActionListener())
        binding.recyclerView.adapter = adapter
        // The provider hands back the stored view model after a configuration change, so the
        // repository is only needed the first time one is created.
        val factory = ViewModelFactory {
            VotingResultsViewModel((application as YouBoxApplication).dataRepository)
        }
        val viewModel = ViewModelProvider(this, factory)
                .get(VotingResultsViewModel::class.java)
        binding.viewModel = viewModel
        // Each value emitted by data replaces the adapter's contents while the activity is at
        // least started. Observation ends on its own when the activity is destroyed.
        viewModel.data.observe(this, Observer(adapter::setData))
    }
    //endregion
}
