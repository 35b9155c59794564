package cubes.youbox.data.source.remote

/**
 * Email and password go straight to loginAsync; no Bearer header is built here.
 */
suspend fun login(email: String, password: String) = RemoteSource.api.loginAsync(email, password).await()
