/*
 * Builds a multipart upload, turning the file at videoPath into the video part and passing
 * listener to that part's builder.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import okhttp3.RequestBody

suspend fun YouBoxApiInterface.uploadVideo(
        token: String, videoPath: String,
        listener: (Int) -> Unit,
        title: String, location: String,
        description: String, genresParam: Map<String, RequestBody>
) = upload(
        "Bearer $token", with(RemoteSource) { videoPath.getVideoMultipartBody("video", listener) },
        with(RemoteSource) { "android".getTextRequestBody() }, with(RemoteSource) { title.getTextRequestBody() },
        with(RemoteSource) { location.getTextRequestBody() }, with(RemoteSource) { description.getTextRequestBody() },
        genresParam
)
