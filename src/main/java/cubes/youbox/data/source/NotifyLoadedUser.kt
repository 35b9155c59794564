/*
 * Extension that passes a user straight to Repository's notifyProfileChanged.
 */
package cubes.youbox.data.source

import cubes.youbox.data.model.User

fun Repository.notifyLoadedUser(user: User) {
    notifyProfileChanged(user)
}
