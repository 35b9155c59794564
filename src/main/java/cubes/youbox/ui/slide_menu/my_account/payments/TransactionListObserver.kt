/*
 * Applies each new transaction list to the payments screen. It toggles the empty-state container,
 * then hands the list to the adapter.
 */
package cubes.youbox.ui.slide_menu.my_account.payments

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.TopUpBinding
import app.payments.viewmodel.TransactionAdapter
import cubes.youbox.data.response.Transaction

class TransactionListObserver(val binding: TopUpBinding, private val adapter: TransactionAdapter) :
    Observer<List<Transaction>> {
    override fun onChanged(list: List<Transaction>) {

        // The empty-state layout is shown only when there are no payments
        if (list.isNotEmpty()) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
        }

        // The adapter receives every list, including an empty one.
        adapter.setData(list)
    }

}
