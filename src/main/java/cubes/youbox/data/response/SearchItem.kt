/*
 * Holds one search result and counts it as a video only when data_type is v, ignoring case.
 */
package cubes.youbox.data.response

import java.util.Locale

data class SearchItem(
    val type_id: Int,
    val text: String,
    val creators: String?,
    val data_type: String
) {
    val isVideo: Boolean
        get() {
            return data_type.lowercase(Locale.getDefault()) == "v"
        }
}
