package cubes.youbox.data.source.remote

/**
 * Here the id is a String, unlike the Int ids elsewhere, and no token is sent.
 */
suspend fun RemoteSource.getSerialData(id:String) = api.serialDataAsync(id).await()
