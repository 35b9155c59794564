/*
 * Fetches comments for an id and type with a Bearer-prefixed token and awaits the result; the
 * livestream type also prints a console line first.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getComments(
    type: String,
    token: String,
    id: Int
) =
    run {
        if (type == "livestream") {
            println("getLivestream comments")
        }
        getCommentsAsync("Bearer $token", id, type).await()
    }
