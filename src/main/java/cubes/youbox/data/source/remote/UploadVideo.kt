package cubes.youbox.data.source.remote

import j.z

/**
 * The platform field is fixed to "android". Upload progress reaches the listener through the video
 * multipart body. The result is returned without an await call, unlike the sibling requests.
 */
suspend fun uploadVideo(
        token: String, videoPath: String,
        listener: (Int) -> Unit,
        title: String, location: String,
        description: String, genresParam: Map<String, z>
) = RemoteSource.api.upload(
        "Bearer $token", RemoteSource.getVideoMultipartBody(videoPath, "video", listener),
        RemoteSource.getTextRequestBody("android"), RemoteSource.getTextRequestBody(title),
        RemoteSource.getTextRequestBody(location), RemoteSource.getTextRequestBody(description),
        genresParam
)
