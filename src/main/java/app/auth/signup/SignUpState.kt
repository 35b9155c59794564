/*
 * Sealed sign-up states; only Disabled carries a message and button title.
 */
package app.auth.signup

sealed class SignUpState {
    object Idle: SignUpState()
    data class Disabled(val message: String, val buttonTitle: String): SignUpState()
    object Enabled: SignUpState()
}
