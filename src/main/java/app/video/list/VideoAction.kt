/*
 * Actions on the video list, each carrying a fixed action string.
 */
package app.video.list

enum class VideoAction constructor(val action: String) {
    ADD("add_video"),
    REMOVE("remove_video")
}
