package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The params map is forwarded as given; a null image part sends no photo.
 */
suspend fun YouBoxApiInterface.editProfile(token: String, params: Map<String, RequestBody>, image: MultipartBody.Part?) =
    editProfileAsync("Bearer $token", params, image).await()
