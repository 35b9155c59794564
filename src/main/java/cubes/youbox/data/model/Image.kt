package cubes.youbox.data.model

import com.google.gson.annotations.SerializedName as c

/**
 * Named klass because class is a Kotlin keyword.
 */
data class Image(@c("class") val klass: String, val name: String, val url: String)
