/*
 * Image entry whose JSON key "class" maps to klass, because class is a Kotlin keyword.
 */
package cubes.youbox.data.model

import com.google.gson.annotations.SerializedName

data class Image(@SerializedName("class") val klass: String, val name: String, val url: String)
