/*
 * Screen-switching actions that the welcome activity performs for its fragments.
 */
package cubes.youbox.ui.welcome

interface Navigator {
    fun openMainScreen()

    fun goToLogin()
    fun goToForgotPassword()
    fun goToSignUp()

    fun returnToLogIn()
}
