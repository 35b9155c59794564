/*
 * Shows the account's transaction list and lets the user start a top-up. onCreate sets up the
 * toolbar and builds a TransactionViewModel from the application's repository. Its data LiveData
 * flows through TransactionListObserver into a TransactionAdapter. Tapping the title view launches
 * TopUpActivity with request code 321. When that activity returns RESULT_OK, onActivityResult asks
 * the view model to reload, so the new transaction shows up.
 */
package cubes.youbox.ui.slide_menu.my_account.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.TopUpBinding
import app.payments.viewmodel.TransactionAdapter
import app.payments.viewmodel.TransactionViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.ui.slide_menu.my_account.payments.top_up.TopUpActivity

class PaymentsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any observer or result callback runs; onActivityResult depends
     * on it being set.
     */
    lateinit var viewModel: TransactionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TopUpBinding = DataBindingUtil.setContentView(this, R.layout.activity_payments)
        // Lets layout expressions bound to the view model's LiveData update while this activity is
        // active.
        binding.lifecycleOwner = this
        val toolbarBinding = binding.toolbarBinding
        toolbarBinding.image.setOnClickListener { onBackPressed() }
        // The toolbar's icon slot is unused here, so it is hidden and also disabled against taps.
        toolbarBinding.icon.visibility = View.INVISIBLE
        toolbarBinding.icon.isEnabled = false
        toolbarBinding.caption.text = getString(R.string.payments)

        // ViewModelProvider calls this lambda only when no TransactionViewModel exists yet for
        // this activity, so after a rotation the existing instance and its data are reused.
        val factory = ViewModelFactory {
            TransactionViewModel(
                (application as YouBoxApplication).dataRepository
            )
        }
        viewModel = ViewModelProvider(this, factory).get(TransactionViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.messageEvent.observe(this, Observer { message ->
            showMessage(this, message)
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TransactionAdapter()
        binding.recyclerView.adapter = adapter
        // The adapter is attached before observing, so the first emitted list has somewhere to go.
        viewModel.data.observe(this, TransactionListObserver(binding, adapter))

        binding.titleView.setOnClickListener {
            startActivityForResult(Intent(this, TopUpActivity::class.java), 321)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass; a cancelled top-up or any other request code leaves the list as
        // it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 321) {
            viewModel.reload()
        }
    }

}
