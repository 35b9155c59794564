/*
 * Suspends while reloading the user through loadUser with notify set to true.
 */
package cubes.youbox.data.source

import kotlinx.coroutines.CoroutineScope

suspend fun Repository.reloadUserAfterEdit(coroutineScope: CoroutineScope) {
    loadUser(true)
}
