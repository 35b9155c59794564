/*
 * Holds a sign-up result's type, text and autosign flag.
 */
package cubes.youbox.data.response

data class SignUpResponseData(
    val type: String,
    val text: String,
    val autosign: Boolean
) {

}
