/*
 * Hosts the intro, login, sign-up and forgot-password screens in one container over a looping,
 * muted background video. Fragments of type WelcomeFragment get this activity as their Navigator
 * when attached, and they call its methods to swap screens. Each swap replaces the container's
 * fragment with a slide animation and may also change the video. Back from any screen other than
 * login or intro returns to login instead of leaving, and the player is started, paused and
 * released in step with the activity lifecycle.
 */
package cubes.youbox.ui.welcome

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.auth.login.LoginFragment
import app.auth.signup.SignUpFragment
import app.databinding.VideoPlayerBinding
import welcome.WelcomeFragment
import welcome.forgotpassword.ForgotPasswordFragment
import welcome.intro.IntroFragment
import cubes.youbox.R
import cubes.youbox.ui.main.MainActivity
import java.io.IOException

class WelcomeActivity : AppCompatActivity(), Navigator {
    private lateinit var binding: VideoPlayerBinding

    //region Video background methods
    fun playVideo(video: Int) {
        try {
            binding.videoView.setRawData(video)
            binding.videoView.isLooping = true
            binding.videoView.setVolume(0f, 0f)
            binding.videoView.prepareAsync { binding.videoView.start() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        this.window.decorView.systemUiVisibility = 256 + 1024 + 512
        this.window.statusBarColor = Color.TRANSPARENT
        this.window.navigationBarColor = Color.TRANSPARENT
        // Pads the container's bottom by the system window inset so fragment content stays above
        // the navigation bar. The other three paddings are kept as they are.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.playerContainer.setPadding(binding.playerContainer.paddingLeft,
                    binding.playerContainer.paddingTop,
                    binding.playerContainer.paddingRight, insets.systemWindowInsetBottom)
            insets
        }
        playVideo(R.raw.video2)

        // After recreation the fragment manager restores the current screen itself, so the intro
        // is only added on a first start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(binding.playerContainer.id, IntroFragment())
                    .commit()
        }
    }

    /**
     * Resumes the background video each time the activity becomes visible again, matching the
     * pause in onStop.
     */
    override fun onStart() {
        super.onStart()
        binding.videoView.start()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.pause()
    }

    override fun onDestroy() {
        // The player is stopped and released before super tears the activity down.
        binding.videoView.stop()
        binding.videoView.release()
        super.onDestroy()
    }

    //region Navigator methods
    override fun openMainScreen() {
        // The flag comes from the extra set in startActivity and is false when that extra is
        // absent.
        val startedFromNotification = intent.getBooleanExtra("from_notification", false)
        MainActivity.startActivity(this, startedFromNotification)
    }

    override fun goToForgotPassword() {
        val forgotPasswordFragment = ForgotPasswordFragment()
        showFragment(forgotPasswordFragment, false)
        playVideo(R.raw.video3)
    }

    override fun goToLogin() {
        val logInFragment = LoginFragment()
        showFragment(logInFragment, false)
    }

    override fun goToSignUp() {
        val signUpFragment = SignUpFragment()
        showFragment(signUpFragment, false)
        playVideo(R.raw.video2)
    }

    /**
     * Fragments the manager restores after recreation also pass through here, so every
     * WelcomeFragment gets its navigator whether it is new or restored.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is WelcomeFragment) {
            fragment.navigator = this
        }
    }

    override fun returnToLogIn() {
        val welcomeFragment = LoginFragment()
        showFragment(welcomeFragment, true)
        playVideo(R.raw.video2)
    }
    //endregion

    fun showFragment(fragment: Fragment?, back: Boolean) {
        if (back) {
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left)
                    .replace(binding.playerContainer.id, fragment!!)
                    .commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(binding.playerContainer.id, fragment!!)
                    .commit()
        }
    }

    override fun onBackPressed() {
        val todoFragment = supportFragmentManager.findFragmentById(binding.playerContainer.id)
        // Only login and intro leave the activity. For example, back on sign-up or forgot-password
        // calls returnToLogIn, which shows a new LoginFragment and switches to video2.
        if (todoFragment is LoginFragment || todoFragment is IntroFragment) {
            AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_EXIT_FROM_LANDING)
            super.onBackPressed()
        } else {
            returnToLogIn()
        }
    }

    companion object {

        fun startActivity(activity: Activity, startedFromNotification: Boolean) {
            val intent = Intent(activity, WelcomeActivity::class.java)
            intent.putExtra("from_notification", startedFromNotification)
            // Clearing the task makes this activity the only one in a new task, so nothing the
            // caller had open stays below it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
