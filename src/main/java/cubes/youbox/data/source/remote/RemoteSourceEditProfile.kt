package cubes.youbox.data.source.remote

import okhttp3.MultipartBody

/**
 * The params map is forwarded as given, and exactly one non-null image part is required.
 */
suspend fun editProfile(token: String, params: Map<*, *>, image: MultipartBody.Part) =
    api.editProfileAsync("Bearer $token", params, image).await()
