package cubes.youbox.ui.video

/**
 * PlayerState here is this package's own type, not JW player's.
 */
interface VideoEventListener {

  fun onAdEnded()

  fun onAdPlay()

  fun onPlayBackError()

  fun onPlayBackStateChanged(state: PlayerState)

}
