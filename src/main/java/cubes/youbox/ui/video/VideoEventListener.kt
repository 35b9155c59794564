/*
 * Callbacks for ad start and end, playback errors and player state changes.
 */
package cubes.youbox.ui.video

import app.player.PlayerState

interface VideoEventListener {

  fun onAdEnded()

  fun onAdPlay()

  fun onPlayBackError()

  fun onPlayBackStateChanged(state: PlayerState)

}
