/*
 * Watch start and stop events, each carrying its api_name string.
 */
package cubes.youbox.data.model

enum class WatchingStatus(val api_name: String) {
    Start("watch_begin"),
    Stop("watch_stopped");
}
