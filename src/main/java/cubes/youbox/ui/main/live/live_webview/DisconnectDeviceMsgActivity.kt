/*
 * Screen that shows the text passed in the "msg" extra and closes when its button is tapped; the
 * companion start method builds and launches the intent for it.
 */
package cubes.youbox.ui.main.live.live_webview

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonLabelBinding
import cubes.youbox.R

class DisconnectDeviceMsgActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ButtonLabelBinding>(
            this,
            R.layout.activity_disconnect_device_msg
        )
        setContentView(binding.root)
        val msg = intent.getStringExtra("msg")

        // A null or empty extra leaves the layout's default label text in place.
        if (!msg.isNullOrEmpty()) {
            binding.labelView.text = msg
        }


        binding.actionButton.setOnClickListener {
            finish()
        }
    }

    companion object {

        fun start(activity: AppCompatActivity, msg: String?) {
            val intent = Intent(activity, DisconnectDeviceMsgActivity::class.java).apply {
                // A null msg is stored as a null extra, which onCreate treats the same as an empty
                // one.
                putExtra("msg", msg)
            }
            activity.startActivity(intent)
        }
    }
}
