/*
 * Outcome wrapper holding either Success with data or Error with an exception.
 */
package cubes.youbox.data.model

sealed class Result<out T : Any>{
    data class Success<out T: Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
