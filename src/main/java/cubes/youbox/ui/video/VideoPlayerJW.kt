/*
 * Wraps a JW player view with its controls hidden and turns its playback events into calls on one
 * Listener. While playing, it also sends a progress tick once per second. Play events start the
 * tick, while idle, buffering, pause, completion and error events stop it. Callers must set the
 * listener before any player event arrives, load media with prepare, and call onDestroy to cancel
 * the tick and release the view.
 */
package cubes.youbox.ui.video

import android.os.Handler
import androidx.lifecycle.LifecycleObserver
import app.base.log
import app.media.model.PlayerType
import com.longtailvideo.jwplayer.JWPlayerView
import app.bridge.PlayerState
import com.longtailvideo.jwplayer.events.BufferEvent
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.IdleEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.ReadyEvent
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import app.playlist.Playlist

class VideoPlayerJW(
  val playerView: JWPlayerView
) : LifecycleObserver {

  interface Listener {
    fun onReady()
    fun onLoading()
    fun onPlaying()
    fun onPaused()
    fun onEnded()
    fun onIdle()
    fun onProgress(progressS: Long, durationS: Long)
  }

  /**
   * Both are set once by initProgressRunnable during construction.
   */
  private lateinit var handler: Handler
  private lateinit var progressRunnable: Runnable

  /**
   * Every event handler reads this field, so setListener must run before the player emits events;
   * an unset lateinit throws on access.
   */
  private lateinit var listener: Listener

  init {
    playerView.setControls(false)
    //create and add player listeners
    addPlayerEventListeners()
    //create the handler used to send progress events
    initProgressRunnable()
  }

  /**
   * Each handler first starts or stops the progress tick, then notifies the listener, so no tick
   * runs after a non-playing callback.
   */
  private fun addPlayerEventListeners() {
    playerView.run {
      addOnIdleListener(object : VideoPlayerEvents.OnIdleListener {
        override fun onIdle(event: IdleEvent) {
          stopProgressUpdates()
          listener.onIdle()
        }
      })
      addOnBufferListener(object : VideoPlayerEvents.OnBufferListener {
        override fun onBuffer(event: BufferEvent) {
          stopProgressUpdates()
          listener.onLoading()
        }
      })
      addOnReadyListener(object : VideoPlayerEvents.OnReadyListener {
        override fun onReady(event: ReadyEvent) {
          listener.onReady()
        }
      })
      addOnPlayListener(object : VideoPlayerEvents.OnPlayListener {
        override fun onPlay(event: PlayEvent) {
          startProgressUpdates()
          listener.onPlaying()
        }
      })
      addOnPauseListener(object : VideoPlayerEvents.OnPauseListener {
        override fun onPause(event: PauseEvent) {
          stopProgressUpdates()
          listener.onPaused()
        }
      })
      addOnCompleteListener(object : VideoPlayerEvents.OnCompleteListener {
        override fun onComplete(event: CompleteEvent) {
          stopProgressUpdates()
          listener.onEnded()
        }
      })
      addOnErrorListener(object : VideoPlayerEvents.OnErrorListener {
        override fun onError(event: ErrorEvent) {
          stopProgressUpdates()
          // Errors reach the listener as idle, since Listener has no error callback.
          listener.onIdle()
        }
      })
    }
  }

  private fun initProgressRunnable() {
    // A no-argument Handler binds to the looper of the thread that builds this object.
    // Construction therefore needs a looper thread, and the ticks run on that thread.
    handler = Handler()
    progressRunnable = object : Runnable {
      override fun run() {
        // The runnable reschedules itself before reporting, so a single post keeps it firing every
        // 1000 ms until removeCallbacks.
        handler.postDelayed(progressRunnable, 1000)
        listener.onProgress(currentPosition, duration)
      }
    }
  }

  private fun startProgressUpdates() {
    log("LOCAL start runnable")
    // Clearing pending ticks first stops a repeated play event from starting a second, parallel
    // tick chain.
    handler.removeCallbacks(progressRunnable)
    handler.post(progressRunnable)
  }

  private fun stopProgressUpdates() {
    log("LOCAL stop runnable")
    handler.removeCallbacks(progressRunnable)
  }

  /**
   * toLong truncates the player's value, so 12.9 becomes 12.
   */
  val currentPosition: Long
    get() = playerView.position.toLong()

  val duration: Long
    get() = playerView.duration.toLong()

  val isPaused: Boolean
    get() = playerView.state == PlayerState.PAUSED

  /**
   * Any state other than PAUSED counts as playing.
   */
  val isPlaying: Boolean
    get() = !isPaused

  /**
   * The tick is stopped before the view is destroyed, so no queued tick reads a destroyed player.
   */
  fun onDestroy() {
    stopProgressUpdates()
    playerView.onDestroy()
    log("LOCAL onDestroy")
  }

  fun pause() {
    playerView.pause()
  }

  /**
   * Loads a single-item playlist built from the URL. Without autoPlay, the caller starts playback
   * later with resume.
   */
  fun prepare(url: String, autoPlay: Boolean = false) {
    val item = Playlist.Builder().file(url).build()
    playerView.load(item)
    if (autoPlay) {
      playerView.play()
    }
  }

  fun resume() {
    playerView.play()
  }

  /**
   * The position is passed to seek unchanged, only widened to a double.
   */
  fun seekTo(position: Int) {
    playerView.seek(position.toDouble())
  }

  fun setListener(listener: Listener) {
    this.listener = listener
  }

  fun setPlaybackLocation(playerType: PlayerType) {
  }

}
