/*
 * Runs a two-step top-up flow in one fragment container, then hands off to a web page for payment.
 * Step 1 is placed only on first creation. When the activity-scoped TopUpViewModel fires
 * onInitTopUpSuccessEvent, step 2 replaces it with slide animations and a back-stack entry.
 * onTopUpConfirmedEvent carries the redirect, success and failure URLs to TopUpWebViewActivity,
 * started with code 333. A RESULT_OK from that activity is passed up as this activity's own
 * RESULT_OK before finishing, which is the result PaymentsActivity waits for.
 */
package cubes.youbox.ui.slide_menu.my_account.payments.top_up

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.FragmentContainerBaseBinding
import app.payments.top_up.viewmodel.TopUpViewModel
import app.payments.top_up.viewmodel.TopupStep1Fragment
import app.payments.top_up.viewmodel.TopupStep2Fragment
import cubes.youbox.R
import cubes.youbox.YouBoxApplication

class TopUpActivity : AppCompatActivity() {
    lateinit var binding: FragmentContainerBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_up)

        val factory = ViewModelFactory {
            TopUpViewModel(
                (application as YouBoxApplication).dataRepository
            )
        }
        // Scoped to this activity, so it survives configuration changes along with its pending
        // events.
        val viewModel = ViewModelProvider(this, factory).get(TopUpViewModel::class.java)

        viewModel.onInitTopUpSuccessEvent.observe(this, Observer {
            supportFragmentManager.beginTransaction().apply {
                // The first two animations apply when step 2 comes in; the last two apply when the
                // back stack pops it.
                setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                // Pressing back then returns to step 1 instead of leaving the activity.
                addToBackStack("step2")
                replace(binding.fragmentContainer.id, TopupStep2Fragment())
            }.commit()
        })

        viewModel.onTopUpConfirmedEvent.observe(this, Observer {
            val i = Intent(this, TopUpWebViewActivity::class.java).apply {
                // These extra keys must match the ones TopUpWebViewActivity reads, or it fails on
                // its non-null reads.
                putExtra("web_url", it.ccs_redirect_url)
                putExtra("success_url", it.button_success_url)
                putExtra("failure_url", it.button_failure_url)
            }
            startActivityForResult(i, 333)
        })

        // On recreation the fragment manager restores the current fragment itself; replacing it
        // again would throw away step 2.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(binding.fragmentContainer.id, TopupStep1Fragment())
            }.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as back or a failed payment, leaves the user in the flow on step
        // 2.
        if (requestCode == 333) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
